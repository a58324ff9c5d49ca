/*
 * Holds one shared Gson that writes null fields and maps only @Expose-annotated fields; parseJson
 * returns null for null, empty or unparseable input instead of throwing.
 */
package com.obdefen.barcodeviet.helper

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object JsonHelper {

    val gson: Gson = GsonBuilder()
        .serializeNulls()
        .excludeFieldsWithoutExposeAnnotation()
        .create()

    fun toJson(obj: Any): String = gson.toJson(obj)

    fun <T> parseJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        var result: T? = null
        try {
            result = gson.fromJson<T>(json, clazz)
        } catch (e: Exception) {}
        return result
    }
}
