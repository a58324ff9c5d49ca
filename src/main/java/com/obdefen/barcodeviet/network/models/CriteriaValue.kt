/*
 * Gson model holding one criterion's point value, read from the JSON key point.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CriteriaValue(
    @SerializedName("point")
    val point: Int
): Serializable
