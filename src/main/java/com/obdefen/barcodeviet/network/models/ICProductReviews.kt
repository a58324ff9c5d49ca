/*
 * Gson maps a product's reviews answer onto these nested classes: the total count and the rows,
 * each row holding its author, score, text, vote counts, photos and per-criterion points. Every
 * parameter has a default, so Kotlin gives each class a no-argument constructor, and keys missing
 * from the JSON keep null, 0 or an empty list.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reviews of a product, newest first.
 */
data class ICProductReviews(
    @Expose
    @SerializedName("count")
    val count: Int = 0,
    @Expose
    @SerializedName("rows")
    val rows: List<ReviewsRow> = listOf()
) {
    /**
     * One review; every field is nullable, so a row carrying only a message still parses, and
     * readers must handle null scores, counts and lists.
     */
    data class ReviewsRow(
        @Expose
        @SerializedName("owner")
        val owner: Owner? = null,
        @Expose
        @SerializedName("average_point")
        val averagePoint: Float? = null,
        @Expose
        @SerializedName("created_at")
        val createAt: String? = null,
        @Expose
        @SerializedName("message")
        val message: String? = null,
        @Expose
        @SerializedName("useful")
        val useful: Long? = null,
        @Expose
        @SerializedName("unuseful")
        val unuseful: Long? = null,
        @Expose
        @SerializedName("image_thumbs")
        val imageThumbs: List<ImageThumbs>? = null,
        @Expose
        @SerializedName("customer_criteria")
        val customerCriteria: List<ProductCriteriaSet>? = null
    )

    /**
     * The reviewer, whose avatar URLs arrive in the sizes of ICThumbnail.
     */
    data class Owner(
        @Expose
        @SerializedName("name")
        val name: String? = null,
        @Expose
        @SerializedName("avatar_thumbnails")
        val avatarThumb: ICThumbnail? = null
    )

    /**
     * Unlike the other classes here this one is Serializable, so a list of photos can be put into
     * an Intent extra.
     */
    data class ImageThumbs(
        @Expose
        @SerializedName("thumbnail")
        val thumbnail: String? = null,
        @Expose
        @SerializedName("original")
        val original: String? = null
    ) : Serializable

    data class Comments(
        @Expose
        @SerializedName("created_at")
        val createAt: String? = null
    )
}
