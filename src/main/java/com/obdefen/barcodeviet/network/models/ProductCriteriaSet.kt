package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The score of one review criterion.
 */
data class ProductCriteriaSet(
    @Expose
    @SerializedName("criteria")
    val criteria: Criteria,
    @Expose
    @SerializedName("point")
    val point: Int
)
