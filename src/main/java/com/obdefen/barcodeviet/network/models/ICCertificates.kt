/*
 * Gson model of a certificate image; thumbnails defaults to an empty ICThumbnail when the field is
 * absent.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ICCertificates(
    @Expose
    @SerializedName("image")
    val image: String? = null,
    @Expose
    @SerializedName("thumbnails")
    val thumbnails: ICThumbnail = ICThumbnail()
)
