/*
 * Gson model of one scan-history entry as the history list returns it. The nested Variant, Shop,
 * Distance and Location classes mirror the entry's JSON objects, and ICHistory_Shop reuses
 * Distance and Location. Fields default to null when absent, except special_price, which defaults
 * to 0.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One entry of the device's scan history: the product, and the nearest shop selling it with its
 * offer (variant).
 */
data class ICHistory_Product(
    @Expose
    @SerializedName("id")
    val id: Long? = null,
    @Expose
    @SerializedName("updated_at")
    val updated_at: String? = null,
    @Expose
    @SerializedName("product")
    val product: ICProduct? = null,
    @Expose
    @SerializedName("variant")
    val variant: Variant? = null,
    @Expose
    @SerializedName("shop")
    val shop: Shop? = null
) {
    /**
     * special_price is a plain Long, so an absent field reads as 0, while an absent price reads as
     * null.
     */
    data class Variant(
        @Expose
        @SerializedName("id")
        val id: Long? = null,
        @Expose
        @SerializedName("can_add_to_cart")
        val can_add_to_cart: Boolean? = null,
        @Expose
        @SerializedName("sale_off")
        val sale_off: Boolean? = null,
        @Expose
        @SerializedName("special_price")
        val special_price: Long = 0,
        @Expose
        @SerializedName("price")
        val price: Long? = null
    )

    /**
     * The online and offline flags are private and are read through is_online() and is_offline();
     * both are null when the server omits them.
     */
    class Shop(
        @Expose
        @SerializedName("id")
        val id: Long? = null,
        @Expose
        @SerializedName("name")
        val name: String? = null,
        @Expose
        @SerializedName("verified")
        val verified: Boolean? = null,
        @Expose
        @SerializedName("is_online")
        private val online: Boolean? = null,
        @Expose
        @SerializedName("is_offline")
        private val offline: Boolean? = null,
        @Expose
        @SerializedName("avatar_thumbnails")
        val avatar_thumbnails: ICThumbnail? = null,
        @Expose
        @SerializedName("distance")
        val distance: Distance? = null,
        @Expose
        @SerializedName("location")
        val location: Location? = null
    ) {
        fun is_online(): Boolean? = online

        fun is_offline(): Boolean? = offline
    }

    /**
     * Distance from the position sent with the request, e.g. 2.35 km.
     */
    data class Distance(
        @Expose
        @SerializedName("value")
        val value: Double? = null,
        @Expose
        @SerializedName("unit")
        val unit: String? = null
    )

    /**
     * Shop coordinates; lat and lon are null when absent.
     */
    data class Location(
        @Expose
        @SerializedName("lat")
        val lat: Double? = null,
        @Expose
        @SerializedName("lon")
        val lon: Double? = null
    )
}
