package com.obdefen.barcodeviet.util

import android.content.Context
import android.content.SharedPreferences
import com.obdefen.barcodeviet.BarcodeVietApplication

/**
 * The app's SharedPreferences, reachable without a context.
 */
object SPStaticUtils {
    private val preferences: SharedPreferences
        get() = BarcodeVietApplication.getInstance().getSharedPreferences("barcodeviet", Context.MODE_PRIVATE)

    @JvmStatic
    fun put(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * "" when nothing is stored under the key.
     */
    @JvmStatic
    fun getString(key: String): String = preferences.getString(key, "") ?: ""
}
