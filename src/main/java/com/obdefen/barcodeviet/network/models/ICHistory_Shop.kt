package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A shop that sells products the device scanned, with those products.
 */
data class ICHistory_Shop(
    @Expose
    @SerializedName("id")
    val id: Long = 0,
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("is_offline")
    val is_offline: Boolean? = null,
    @Expose
    @SerializedName("avatar_thumbnails")
    val avatar_thumbnails: ICThumbnail? = null,
    @Expose
    @SerializedName("distance")
    val distance: ICHistory_Product.Distance? = null,
    @Expose
    @SerializedName("location")
    val location: ICHistory_Product.Location? = null,
    @Expose
    @SerializedName("products")
    val products: List<ICProduct>? = null
)
