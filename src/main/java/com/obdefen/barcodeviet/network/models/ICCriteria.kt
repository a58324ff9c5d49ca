package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Review summary of a product: average point (0-5), share of reviewers who recommend it, number
 * of reviews and the average score per criterion.
 */
data class ICCriteria(
    @Expose
    @SerializedName("product_evaluation")
    val productEvaluation: ProductEvaluation? = null,
    @Expose
    @SerializedName("percent_suggest")
    val percentSuggest: Int? = null,
    @Expose
    @SerializedName("total_reviews")
    val totalReviews: Long? = null,
    @Expose
    @SerializedName("product_criteria_set")
    val productCriteriaSet: List<ProductCriteriaSet>? = null
) {
    data class ProductEvaluation(
        @Expose
        @SerializedName("average_point")
        val averagePoint: Float? = null
    )
}
