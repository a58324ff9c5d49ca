/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves. Written from the
 * callers only.
 */
package vn.synoren.android.tracker.core.data.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountEventRequest(
    @SerializedName("app_id")
    @Expose
    val appId: String,
    @SerializedName("count")
    @Expose
    val count: Int
)
