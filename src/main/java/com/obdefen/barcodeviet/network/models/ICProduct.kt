/*
 * Models one product record that Gson reads from JSON, each property bound to its JSON key by
 * @SerializedName and marked with @Expose. Nested data such as thumbnails, contribution, owners,
 * information entries, certificates and the alert message lives in its own model types.
 * Attachments, distributors and information entries come as lists. Only the two var properties at
 * the end can be changed after the object is built.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ICProduct (
    @Expose
    @SerializedName("id")
    val id: Long,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("price")
    val price: Long?,
    @Expose
    @SerializedName("image")
    val image: String?,
    @Expose
    @SerializedName("barcode")
    val barcode: String?,
    @Expose
    @SerializedName("rating")
    val rating: Float?,
    @Expose
    @SerializedName("review_count")
    val review_count: Long?,
    @Expose
    @SerializedName("thumbnails")
    val thumbnails: ICThumbnail?,
    @Expose
    @SerializedName("contribution")
    val contribution: ICContribution,
    @Expose
    @SerializedName("attachments")
    val attachments: List<ICAttachments>,
    @Expose
    @SerializedName("status")
    val status: Int,
    @Expose
    @SerializedName("question_count")
    val question_count: Int,
    @Expose
    @SerializedName("owner")
    val owner: ICOwner,
    @Expose
    @SerializedName("vendor")
    val vender: ICOwner,
    @Expose
    @SerializedName("distributors")
    val distributors: List<ICOwner>,
    @Expose
    @SerializedName("informations")
    val informations: List<ICInformation>,
    @Expose
    @SerializedName("certificates")
    val certificates: List<ICCertificates>,
    @Expose
    @SerializedName("verified")
    val verified: Boolean?,
    @Expose
    @SerializedName("type")
    val type: String?,
    @Expose
    @SerializedName("alert_message")
    val alertMessage: ICAlertMessage,
    @Expose
    var item_id: Long? = null,
    @Expose
    var can_add_to_cart: Boolean? = null) {

}
