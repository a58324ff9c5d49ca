/*
 * Maps each tracked click to a fixed lower-case string with underscores, kept in value, which
 * differs from the constant's Kotlin name.
 */
package com.obdefen.barcodeviet.tracking

/**
 * For example, ProductReviewVoteUp.value is "product_review_vote_up", and
 * HistoryQrcodeCreate.value is "history_qrcode_create".
 */
enum class ClickName(val value: String) {
    ProductSave("product_save"),
    ProductShare("product_share"),
    ProductChat("product_chat"),
    ProductReview("product_review"),
    ProductReviewVoteUp("product_review_vote_up"),
    ProductReviewVoteDown("product_review_vote_down"),
    ProductReviewList("product_review_list"),
    ProductQuestion("product_question"),
    ProductContribute("product_contribute"),
    ProductContributeVoteUp("product_contribute_vote_up"),
    ProductContributeVoteDown("product_contribute_vote_down"),
    ProductBusinessSelected("product_business_selected"),
    HistoryQrcodeCreate("history_qrcode_create");
}
