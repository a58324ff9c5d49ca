/*
 * Lists the interaction content names handed to the tracker library, and each constant carries a
 * snake_case string. The enum implements the library's ContentName interface, so a constant can go
 * straight into an InteractionContentEventBody. Its contentName value is what LogTrackingDebug
 * prints and what the tracker receives.
 */
package com.obdefen.barcodeviet.tracking.common

import vn.synoren.android.tracker.event.body.InteractionContentEventBody

/**
 * The JvmName rename stops this public property's getter from clashing on the JVM with the
 * getValue override below; the sibling enums avoid that clash by keeping value private.
 */
internal enum class TekoContentName(@get:JvmName("wireValue") val value: String) : InteractionContentEventBody.ContentName {
    SearchSuccessful("search_successful"),
    SearchProductSelected("search_product_selected"),
    SearchRecently("search_recently"),
    SearchRecentlyDelete("search_recently_delete"),
    NewsSelected("news_selected"),
    ScanSuccessful("scan_successful"),
    ScanNotFound("scan_not_found"),
    ScanFailed("scan_failed"),
    ScanKeyboardView("scan_keyboard_view"),
    ScanKeyboard("scan_keyboard"),
    ScanGuide("scan_guide"),
    ProductSave("product_save"),
    ProductShare("product_share"),
    ProductChat("product_chat"),
    ProductReview("product_review"),
    ProductReviewVoteUp("product_review_vote_up"),
    ProductReviewVoteDown("product_review_vote_down"),
    ProductReviewList("product_review_list"),
    ProductReviewDetail("product_review_detail"),
    ProductQuestion("product_question"),
    ProductContribute("product_contribute"),
    ProductContributeVoteUp("product_contribute_vote_up"),
    ProductContributeVoteDown("product_contribute_vote_down"),
    ProductSameOwnerSelected("product_same_owner_selected"),
    ProductBusinessSelected("product_business_selected"),
    ProductOpenApp("product_open_app"),

    PopupAppDownLoad("popup_app_down_load"),
    PopupAppOpen("popup_app_open"),
    PopupAppClose("popup_app_close"),

    HistoryBarcodeProductSelected("history_barcode_product_selected"),
    HistoryBarcodeStoreSelected("history_barcode_store_selected"),
    HistoryBarcodeStoreMap("history_barcode_store_map"),
    HistoryQrcodeCreate("history_qrcode_create");

    /**
     * Satisfies the interface by returning the constructor string, so ScanFailed gives
     * scan_failed.
     */
    override fun getValue(): String {
        return value
    }
}
