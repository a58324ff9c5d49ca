package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Image URLs of one picture in several sizes.
 */
data class ICThumbnail(
    @Expose
    @SerializedName("original")
    val original: String? = null,
    @Expose
    @SerializedName("small")
    val small: String? = null,
    @Expose
    @SerializedName("medium")
    val medium: String? = null,
    @Expose
    @SerializedName("thumbnail")
    val thumbnail: String? = null
)
