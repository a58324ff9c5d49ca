package com.obdefen.barcodeviet.network.models.detail_stamp_v6_1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of stamps/check for a known stamp: its code, the app action it suggests (may be empty), and
 * the stamped product with its seller.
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
        val suggestApp: String? = null,
        @Expose
        @SerializedName("product_id")
        val productId: Long? = null,
        @Expose
        @SerializedName("name")
        val name: String? = null,
        @Expose
        @SerializedName("image")
        val image: String? = null,
        @Expose
        @SerializedName("price")
        val price: Long? = null,
        @Expose
        @SerializedName("seller_id")
        val sellerId: Long? = null,
        @Expose
        @SerializedName("barcode")
        val barcode: String? = null
    )
}
