/*
 * Gson model of a criterion, where id and code map to JSON keys of the same name.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Criteria(
    @SerializedName("name")
    val name: String,
    val id: Long,
    val code: String
): Serializable
