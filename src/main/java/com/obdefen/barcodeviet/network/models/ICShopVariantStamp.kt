/*
 * Gson maps one offer found for a stamp: prices as whole Long values, sale and active flags, stock
 * quantity, and the selling shop nested as Shop. All fields default to null, so keys missing from
 * the answer stay null instead of failing the parse.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A shop's offer of a product, found for a scanned stamp. Stored with JsonHelper (Expose only), so
 * every field is exposed.
 */
data class ICShopVariantStamp(
    @Expose
    @SerializedName("id")
    val id: Long? = null,
    @Expose
    @SerializedName("shop_id")
    val shop_id: Long? = null,
    @Expose
    @SerializedName("price")
    val price: Long? = null,
    @Expose
    @SerializedName("special_price")
    val special_price: Long? = null,
    @Expose
    @SerializedName("sale_off")
    val sale_off: Boolean? = null,
    @Expose
    @SerializedName("is_active")
    val is_active: Boolean? = null,
    @Expose
    @SerializedName("quantity")
    val quantity: Long? = null,
    @Expose
    @SerializedName("shop")
    val shop: Shop? = null
) {
    /**
     * The selling shop; distance and location reuse the types of ICHistory_Product, and the avatar
     * uses ICThumbnail's sizes.
     */
    data class Shop(
        @Expose
        @SerializedName("name")
        val name: String? = null,
        @Expose
        @SerializedName("is_online")
        val is_online: Boolean? = null,
        @Expose
        @SerializedName("avatar_thumbnails")
        val avatar_thumbnails: ICThumbnail? = null,
        @Expose
        @SerializedName("distance")
        val distance: ICHistory_Product.Distance? = null,
        @Expose
        @SerializedName("location")
        val location: ICHistory_Product.Location? = null
    )
}
