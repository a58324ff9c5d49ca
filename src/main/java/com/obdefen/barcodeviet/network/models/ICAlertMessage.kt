/*
 * Gson model of an alert message; the timestamps stay as the raw created_at and updated_at strings
 * and are not parsed here.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.SerializedName

data class ICAlertMessage(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("updated_at")
    val updated_at: String
)
