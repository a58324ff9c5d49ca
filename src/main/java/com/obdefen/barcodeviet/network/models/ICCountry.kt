package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * code is the ISO-2 country code.
 */
data class ICCountry(
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("code")
    val code: String? = null
)
