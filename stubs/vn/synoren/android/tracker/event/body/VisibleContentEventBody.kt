/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: items seen in a
 * list; the tracker sends them as the children of one event. Written from the callers only.
 */
package vn.synoren.android.tracker.event.body

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class VisibleContentEventBody(
    val regionName: String,
    val positionIndex: Int,
    val contentName: String,
    sdkVersion: String?,
    sdkId: String?
) : BaseEventBody("visibleContent", "visibleContent", sdkVersion, sdkId) {

    var childEvents: List<VisibleContentEventBody> = emptyList()

    override fun eventFields(): JsonObject = JsonObject().apply {
        addProperty("regionName", regionName)
        addProperty("positionIndex", positionIndex)
        addProperty("contentName", contentName)
        add("childEvents", JsonArray().apply {
            childEvents.forEach { child ->
                add(child.eventFields().apply {
                    addProperty("eventId", child.eventId)
                    addProperty("createdAt", child.eventCreatedAt)
                })
            }
        })
    }

    companion object {
        val deserializers: Map<Class<*>, Any> = emptyMap()
    }
}
