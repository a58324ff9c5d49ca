/*
 * Builds an OkHttpClient with a logging network interceptor, the listed application interceptors
 * and an optional authenticator.
 */
package vn.synoren.android.core.data.util

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class ClientBuilder internal constructor() {
    private val loggingBuilder = LoggingBuilder()

    var authenticator: Authenticator? = null

    /**
     * Assigning a new list replaces the previous one. The interceptors are added, and run, in list
     * order.
     */
    var interceptors = listOf<Interceptor>()
    
    fun logging(block: LoggingBuilder.() -> Unit) {
        loggingBuilder.apply(block)
    }

    fun build(): OkHttpClient {
        return OkHttpClient.Builder()
            .addNetworkInterceptor(loggingBuilder.build())
            .apply {
                interceptors.forEach { interceptor ->
                    addInterceptor(interceptor)
                }
            }
            .apply {
                // When no authenticator is set, the client keeps OkHttp's default, which answers
                // no authentication challenges.
                authenticator?.let {
                    authenticator(it)
                }
            }
            .build()
    }
}
