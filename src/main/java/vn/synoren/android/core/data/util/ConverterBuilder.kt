/*
 * Supplies the converter factory. A factory set by the caller is used first; otherwise a Gson
 * converter reads and writes only fields marked with @Expose.
 */
package vn.synoren.android.core.data.util

import com.google.gson.GsonBuilder

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

class ConverterBuilder internal constructor() {
    var factory: Converter.Factory? = null

    fun build(): Converter.Factory {
        return factory ?: GsonConverterFactory.create(
            GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
        )
    }
}
