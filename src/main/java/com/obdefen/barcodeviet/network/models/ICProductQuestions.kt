package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A page of questions of a product, or of answers to one question.
 */
data class ICProductQuestions(
    @Expose
    @SerializedName("count")
    val count: Int = 0,
    @Expose
    @SerializedName("rows")
    val questionsList: List<Question> = listOf()
) {
    data class Question(
        @Expose
        @SerializedName("id")
        val id: Long = 0,
        @Expose
        @SerializedName("content")
        val content: String? = null
    )
}
