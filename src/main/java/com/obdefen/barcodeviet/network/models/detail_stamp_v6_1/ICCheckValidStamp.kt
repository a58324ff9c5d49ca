package com.obdefen.barcodeviet.network.models.detail_stamp_v6_1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of stamps/check for a known stamp: its code, and the app action it suggests (may be empty).
 */
data class ICCheckValidStamp(
    @Expose
    @SerializedName("data")
    val data: Data = Data()
) {
    data class Data(
        @Expose
        @SerializedName("code")
        val code: String? = null,
        @Expose
        @SerializedName("suggest_app")
        val suggestApp: String? = null
    )
}
