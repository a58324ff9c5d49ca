/*
 * Gson model of an attachment with a nested ICThumbnail; every field carries @Expose, so Gson
 * instances that filter on that annotation still include them.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ICAttachments(
    @Expose
    @SerializedName("id")
    val id: Long,
    @Expose
    @SerializedName("file_id")
    val file_id: String,
    @Expose
    @SerializedName("thumbnails")
    val thumbnails: ICThumbnail,
    @Expose
    @SerializedName("type")
    val type: String
)
