package com.obdefen.barcodeviet.util

import android.annotation.SuppressLint
import android.provider.Settings
import com.obdefen.barcodeviet.BarcodeVietApplication
import java.util.UUID

object DeviceUtils {
    private const val KEY_DEVICE_ID = "DEVICE_ID"

    /**
     * The system's ANDROID_ID; where there is none, an id made once and kept on the device.
     */
    @SuppressLint("HardwareIds")
    fun getUniqueDeviceId(): String {
        val androidId = Settings.Secure.getString(BarcodeVietApplication.getInstance().contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        var id = SPStaticUtils.getString(KEY_DEVICE_ID)
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString()
            SPStaticUtils.put(KEY_DEVICE_ID, id)
        }
        return id
    }
}
