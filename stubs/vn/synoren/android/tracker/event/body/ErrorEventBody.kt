/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: a failed request.
 * Written from the callers only.
 */
package vn.synoren.android.tracker.event.body

import com.google.gson.JsonObject

class ErrorEventBody(
    val errorSource: ErrorSource,
    val requestUrl: String,
    val requestBody: String,
    val errorHttpCode: String,
    val errorBody: String,
    val errorCode: String,
    val errorMessage: String
) : BaseEventBody("error", "error") {

    enum class ErrorSource {
        Http
    }

    override fun eventFields() = JsonObject().apply {
        addProperty("errorSource", errorSource.name)
        addProperty("requestUrl", requestUrl)
        addProperty("requestBody", requestBody)
        addProperty("errorHttpCode", errorHttpCode)
        addProperty("errorBody", errorBody)
        addProperty("errorCode", errorCode)
        addProperty("errorMessage", errorMessage)
    }

    companion object {
        val deserializers: Map<Class<*>, Any> = emptyMap()
    }
}
