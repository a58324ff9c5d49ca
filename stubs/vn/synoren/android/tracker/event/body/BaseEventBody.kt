/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: the common part
 * of every event. The tracker fills eventId, eventCreatedAt and autoParams when it takes the
 * event; buildLogEntry gives the form that is uploaded. Written from the callers only.
 */
package vn.synoren.android.tracker.event.body

import com.google.gson.JsonObject
import vn.synoren.android.tracker.event.event.AutoParams
import vn.synoren.android.tracker.event.event.CommonEventProperties
import vn.synoren.data.trackingmobile.rpc.LogEntryV1

abstract class BaseEventBody(
    val eventType: String,
    var eventName: String,
    var sdkVersion: String? = null,
    var sdkId: String? = null
) {
    var eventId: String = ""
    var eventCreatedAt: Long = 0L
    var autoParams: AutoParams? = null

    /** The fields of this kind of event. */
    protected open fun eventFields(): JsonObject = JsonObject()

    /** @param time when the entry is sent */
    fun buildLogEntry(time: Long): LogEntryV1 {
        val params = checkNotNull(autoParams) { "Event $eventId was never tracked" }
        return LogEntryV1(
            common = CommonEventProperties(eventId, params.viewId, eventType, eventName, eventCreatedAt),
            autoParams = params,
            payload = eventFields(),
            sentAt = time
        )
    }
}
