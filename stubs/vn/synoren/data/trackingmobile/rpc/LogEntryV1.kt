/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: one event as it
 * is uploaded. Written from the callers only.
 */
package vn.synoren.data.trackingmobile.rpc

import com.google.gson.JsonObject
import vn.synoren.android.tracker.event.event.AutoParams
import vn.synoren.android.tracker.event.event.CommonEventProperties

data class LogEntryV1(
    val common: CommonEventProperties,
    val autoParams: AutoParams,
    /** The fields of the event's own kind. */
    val payload: JsonObject,
    /** When the entry was sent, in milliseconds. */
    val sentAt: Long
)
