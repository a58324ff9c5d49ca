/*
 * Holds a page's profile as Gson reads it from JSON, for example the page object nested inside an
 * ICOwner. Every property carries @Expose and a @SerializedName with the exact snake_case key, so
 * parsing depends on those key strings and not on the Kotlin property names.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Values are stored without conversion. created_at and updated_at stay plain strings with no date
 * parsing, review_count is text while rating is a whole number, and avatar_thumbnails,
 * cover_thumbnails and country are filled from nested JSON objects into ICThumbnail and ICCountry.
 */
data class ICPage (
  @Expose
  @SerializedName("id"                ) val id               : Long,
  @Expose
  @SerializedName("name"              ) val name             : String,
  @Expose
  @SerializedName("avatar"            ) val avatar           : String,
  @Expose
  @SerializedName("avatar_thumbnails" ) val avatar_thumbnails      : ICThumbnail,
  @Expose
  @SerializedName("cover_thumbnails"  ) val cover_thumbnails       : ICThumbnail,
  @Expose
  @SerializedName("email"             ) val email            : String,
  @Expose
  @SerializedName("phone"             ) val phone            : String,
  @Expose
  @SerializedName("gln_code"          ) val gln_code : String,
  @Expose
  @SerializedName("gln_type"          ) val gln_type: String,
  @Expose
  @SerializedName("country_id"        ) val country_id       : Long,
  @Expose
  @SerializedName("address"           ) val address : String,
  @Expose
  @SerializedName("website"           ) val website: String,
  @Expose
  @SerializedName("prefix"            ) val prefix           : String,
  @Expose
  @SerializedName("tax"               ) val tax              : String,
  @Expose
  @SerializedName("blocked"           ) val blocked          : Boolean,
  @Expose
  @SerializedName("verified"          ) val verified         : Boolean,
  @Expose
  @SerializedName("verify_by_user_id" ) val verify_by_user_id         : Long,
  @Expose
  @SerializedName("created_at"        ) val created_at          : String,
  @Expose
  @SerializedName("updated_at"        ) val updated_at          : String,
  @Expose
  @SerializedName("review_count"        ) val review_count          : String,
  @Expose
  @SerializedName("rating"           ) val rating       : Long,
  @Expose
  @SerializedName("country"           ) val country      : ICCountry,
  @Expose
  @SerializedName("featured"          ) val featured             : Boolean
)
