/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves. Written from the
 * callers only.
 */
package vn.synoren.android.tracker.event.body

import com.google.gson.JsonObject

class CustomEventBody(
    eventName: String,
    val eventSource: Int
) : BaseEventBody("custom", eventName) {

    override fun eventFields() = JsonObject().apply { addProperty("eventSource", eventSource) }

    companion object {
        val deserializers: Map<Class<*>, Any> = emptyMap()
    }
}
