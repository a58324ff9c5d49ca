/*
 * Gson model for a response whose "rows" array holds product variants, each sold by a shop. Every
 * ProductRow nests a VariantShop, which in turn nests a Distance and optional City entries.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.SerializedName

class ICProductVariant(@SerializedName("rows") val listProductRow : List<ProductRow>) {
    data class ProductRow(val name:String, val id:Long, @SerializedName("special_price") val specialPrice:Long, val price:Long,
                          @SerializedName("sale_off") val saleOff: Boolean,
                          val quantity:Long, @SerializedName("shop") val shop: VariantShop,
                          @SerializedName("product_id") val productId:Long, @SerializedName("shop_id") val shopId:Long)

    /**
     * city, district and ward are the only nullable fields in this shop model, so callers should
     * check them before reading their names.
     */
    data class VariantShop(val name: String, val phone: String, val email: String,val address: String,
                            @SerializedName("is_online") val isOnline: Boolean, @SerializedName("is_offline") val isOffline: Boolean,
                            @SerializedName("avatar_thumbnails") val avatarThumbnails : ICThumbnail,
                            @SerializedName("distance") val distance : Distance, val id:String, val rating: Float,
                           val city:City?, val district: City?, val ward: City?, @SerializedName("verified") val verified: Boolean)

    /**
     * The JSON key "value" maps to distanceValue; unit is kept as sent, with no conversion.
     */
    data class Distance(val unit: String, @SerializedName("value") val distanceValue: Double)

    /**
     * City is reused for city, district and ward alike.
     */
    class City(val id: Long, val name: String)

}
