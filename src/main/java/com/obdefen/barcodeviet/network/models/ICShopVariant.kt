package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One offer of a product by a shop.
 */
data class ICShopVariant(
    @Expose
    @SerializedName("id")
    val id: Long? = null,
    @Expose
    @SerializedName("shop_id")
    val shop_id: Long? = null,
    @Expose
    @SerializedName("product_id")
    val product_id: Long? = null
)
