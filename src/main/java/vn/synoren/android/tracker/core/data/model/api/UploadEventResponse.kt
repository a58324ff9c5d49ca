/*
 * Gson model for an event upload response: a nullable data object whose results list holds one
 * partition and offset pair per entry.
 */
package vn.synoren.android.tracker.core.data.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UploadEventResponse(
    @SerializedName("data")
    @Expose
    var data: UploadEventData? = null
){
    data class UploadEventData (
        @SerializedName("results")
        @Expose
        var results: List<UploadEventResult> = emptyList()
    ) {
        /**
         * A missing partition key reads as 0, the same as a real partition 0. The offset is kept
         * as a string and defaults to empty.
         */
        data class UploadEventResult (
            @SerializedName("partition")
            @Expose
            var partition: Int = 0,
            @SerializedName("offset")
            @Expose
            var offset: String = ""
        )
    }
}
