package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A news article. introtext/introtext2 are HTML summaries, fulltext is the HTML body of the
 * article.
 */
data class ICNews(
    @Expose
    @SerializedName("id")
    val id: Long = 0,
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("introtext")
    val introtext: String? = null,
    @Expose
    @SerializedName("introtext2")
    val introtext2: String? = null,
    @Expose
    @SerializedName("fulltext")
    val fulltext: String? = null,
    @Expose
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @Expose
    @SerializedName("created_at")
    val createdAt: String? = null
) : Serializable
