/*
 * Gathers a base URL and the converter and client settings. Then build creates a Retrofit instance
 * from them and returns its implementation of the given API interface.
 */
package vn.synoren.android.core.data.util

import retrofit2.Retrofit

class ApiBuilder<T : Any> internal constructor(
    private val api: Class<T>,
) {
    private val converterBuilder = ConverterBuilder()
    private val clientBuilder = ClientBuilder()

    var baseUrl: String = ""

    /**
     * Each call applies to the same builder, so a later block overwrites values set by an earlier
     * one.
     */
    fun converter(block: (ConverterBuilder.() -> Unit)) {
        converterBuilder.apply(block)
    }

    fun client(block: (ClientBuilder.() -> Unit)) {
        clientBuilder.apply(block)
    }

    fun build(): T {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(converterBuilder.build())
            .build()
        return retrofit.create(api)
    }
}
