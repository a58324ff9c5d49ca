/*
 * Gson model read from product responses; every field is optional and is left null when the server
 * omits it.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user who contributed the product's information, with the votes it got.
 */
data class ICContribution(
    @Expose
    @SerializedName("user")
    val user: User? = null,
    @Expose
    @SerializedName("upvotes")
    val upvotes: Long? = null,
    @Expose
    @SerializedName("downvotes")
    val downvotes: Long? = null
) {
    /**
     * avatar is the full picture and avatar_thumbnails holds its resized copies; either may be
     * null.
     */
    data class User(
        @Expose
        @SerializedName("name")
        val name: String? = null,
        @Expose
        @SerializedName("avatar")
        val avatar: String? = null,
        @Expose
        @SerializedName("avatar_thumbnails")
        val avatar_thumbnails: ICThumbnail? = null
    )
}
