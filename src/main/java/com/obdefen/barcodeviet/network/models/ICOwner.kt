/*
 * Holds one owner record that Gson builds from JSON and that links a product to a page. Each
 * property is read from the JSON key named in its @SerializedName, and the nested page object is
 * parsed into an ICPage.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The role and the verification level id are kept as they arrive, as raw text and a bare number.
 * Nothing here checks or maps them.
 */
data class ICOwner (
  @Expose
  @SerializedName("id"                   ) val id                : Long,
  @Expose
  @SerializedName("product_id"           ) val product_id        : Long,
  @Expose
  @SerializedName("page_id"              ) val page_id           : Long,
  @Expose
  @SerializedName("is_verified"          ) val is_verified       : Boolean,
  @Expose
  @SerializedName("is_active"            ) val is_active         : Boolean,
  @Expose
  @SerializedName("role"                 ) val role              : String,
  @Expose
  @SerializedName("verification_level_id") val verification_level_id      : Long,
  @Expose
  @SerializedName("page"                 ) val page              : ICPage
)
