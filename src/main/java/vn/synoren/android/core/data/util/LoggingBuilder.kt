/*
 * Creates an HTTP logging interceptor at the chosen level. The default, NONE, logs nothing.
 */
package vn.synoren.android.core.data.util

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class LoggingBuilder internal constructor() {
    var level = HttpLoggingInterceptor.Level.NONE

    fun build(): Interceptor {
        return HttpLoggingInterceptor().apply {
            level = this@LoggingBuilder.level
        }
    }
}
