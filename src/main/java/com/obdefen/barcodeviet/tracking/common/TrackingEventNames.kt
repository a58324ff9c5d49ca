/*
 * Collects the event name strings in one public enum, grouped by screen: search, news, scan,
 * product, popup and history. Apart from event_name, each string also appears in TekoScreenName or
 * TekoContentName. Entries matching TekoScreenName are screen views, and the rest match
 * TekoContentName interactions.
 */
package com.obdefen.barcodeviet.tracking.common

enum class TrackingEventNames(val value: String) {
    /**
     * EventName is the one entry whose string matches neither TekoScreenName nor TekoContentName.
     */
    EventName("event_name"),
    HomeView("home_view"),
    SearchView("search_view"),
    SearchSuccessful("search_successful"),
    SearchResultView("search_result_view"),
    SearchProductSelected("search_product_selected"),
    SearchRecently("search_recently"),
    SearchRecentlyDelete("search_recently_delete"),
    NewsSelected("news_selected"),
    NewsDetailView("news_detail_view"),
    ScanView("scan_view"),
    ScanSuccessful("scan_successful"),
    ScanNotFound("scan_not_found"),
    ScanFailed("scan_failed"),
    /**
     * Despite its _view suffix, scan_keyboard_view is an interaction content name in
     * TekoContentName, not a screen name.
     */
    ScanKeyboardView("scan_keyboard_view"),
    ScanKeyboard("scan_keyboard"),
    ScanGuide("scan_guide"),
    ProductDetailView("product_detail_view"),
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

    PopupAppView("popup_app_view"),
    /**
     * The string keeps down and load apart, the same as the matching TekoContentName entry.
     */
    PopupAppDownLoad("popup_app_down_load"),
    PopupAppOpen("popup_app_open"),
    PopupAppClose("popup_app_close"),

    HistoryBarcodeProductView("history_barcode_product_view"),
    HistoryBarcodeProductSelected("history_barcode_product_selected"),
    HistoryBarcodeStoreView("history_barcode_store_view"),
    HistoryBarcodeStoreSelected("history_barcode_store_selected"),
    HistoryBarcodeStoreMap("history_barcode_store_map"),

    HistoryQrcodeView("history_qrcode_view"),
    HistoryQrcodeCreate("history_qrcode_create");
}
