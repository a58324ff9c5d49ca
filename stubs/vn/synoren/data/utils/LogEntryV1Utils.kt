/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves. Written from the
 * callers only.
 */
package vn.synoren.data.utils

import com.google.gson.Gson
import vn.synoren.data.trackingmobile.rpc.LogEntryV1

object LogEntryV1Utils {
    private val gson = Gson()

    fun convertToJsonString(logEntry: LogEntryV1): String = gson.toJson(logEntry)
}
