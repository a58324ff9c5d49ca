/*
 * Gson model for a time response: a nullable time_result object carrying the Unix time in
 * milliseconds as a string, a timezone and a formatted time.
 */
package vn.synoren.android.tracker.core.data.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TimeNowResponse (
    @SerializedName("time_result")
    @Expose
    var timeResult: TimeResult? = null
){
    /**
     * Every field defaults to an empty string, so a key absent from the JSON leaves "" here.
     */
    data class TimeResult (
        @SerializedName("unix_timestamp_ms")
        @Expose
        var unixTimestampMs: String = "",
        @SerializedName("timezone")
        @Expose
        var timezone: String = "",
        @SerializedName("formatted_time")
        @Expose
        var formattedTime: String = ""
    )
}
