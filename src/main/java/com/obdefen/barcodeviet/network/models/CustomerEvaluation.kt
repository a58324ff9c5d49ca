/*
 * Gson model of one customer evaluation: its message, average point, per-criterion values and
 * image thumbnails, which reuse the ImageThumbs type nested in ICProductReviews.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomerEvaluation(
    @SerializedName("id")
    val id: Long,
    @SerializedName("message")
    val message: String,
    @SerializedName("average_point")
    val averagePoint: Float,
    @SerializedName("customer_criteria_value")
    val customerCriteria: List<CriteriaValue>,
    @SerializedName("image_thumbs")
    val imageThumbs: List<ICProductReviews.ImageThumbs>
): Serializable
