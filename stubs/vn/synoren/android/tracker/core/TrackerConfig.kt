/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: the "tracker"
 * entry of res/raw/terra_config.json. Written from the callers only.
 */
package vn.synoren.android.tracker.core

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TrackerConfig(
    @Expose
    @SerializedName("appId")
    val appId: String,

    /** Base URL of the tracker endpoints, ending with "/". */
    @Expose
    @SerializedName("host")
    val host: String,

    @Expose
    @SerializedName("schemaVersion")
    val schemaVersion: String,

    @Expose
    @SerializedName("countEventEnabled")
    val countEventEnabled: Boolean
)
