/*
 * Gson model holding only the original avatar image string.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.SerializedName

data class ICAvatarThumbnails(
    @SerializedName("original")
    val original: String
)
