/*
 * Declares the analytics events the app can report, grouped by screen: home, search, news, scan,
 * product detail, popup and history. Each method reports one event and returns nothing. Every
 * argument is a plain String, so the interface checks no format. TrackingUtils implements it by
 * passing every call on to two reporters, so a method added here must be added there too.
 */
package com.obdefen.barcodeviet.tracking

interface OnTrackingEvent {

    /**
     * Home
     * */
    fun trackingHomeView()

    /**
     * Search
     * */
    fun trackingSearchView()

    //1. Search text
    fun trackingSearchSuccessful(keyword: String)

    fun trackingSearchResultView()

    /**
     * Takes the id, barcode and name triple that most product events below also take.
     */
    fun trackingSearchProductSelected(id: String, barcode: String, name: String)

    //2. List search recently
    fun trackingSearchRecently(keyword: String)

    fun trackingSearchRecentlyDelete()

    /**
     * News
     * */
    fun trackingNewsSelected(id: String)

    fun trackingNewsDetailView(id: String)

    /**
     * Scan
     * */
    fun trackingScanView()

    /**
     * Scan outcomes take the scanned code and its type as strings. The three outcome events differ
     * only by which method is called.
     */
    fun trackingScanSuccessful(code: String, type: String)

    fun trackingScanNotFound(code: String, type: String)

    fun trackingScanFailed(code: String, type: String)

    // view search with keyboard
    fun trackingScanKeyboardView()

    fun trackingScanKeyboard(code: String)

    fun trackingScanGuide()

    /**
     * Product Detail
     * */
    fun trackingProductDetailView(id: String, barcode: String, name: String)

    fun trackingProductSave(id: String, barcode: String, name: String)

    fun trackingProductShare(id: String, barcode: String, name: String)

    fun trackingProductChat(id: String, barcode: String, name: String)

    fun trackingProductReview(id: String, barcode: String, name: String)

    fun trackingProductReviewVoteUp(id: String, barcode: String, name: String)

    fun trackingProductReviewVoteDown(id: String, barcode: String, name: String)

    fun trackingProductReviewList(id: String, barcode: String, name: String)

    fun trackingProductReviewDetail(id: String, barcode: String, name: String)

    fun trackingProductQuestion(id: String, barcode: String, name: String)

    fun trackingProductContribute(id: String, barcode: String, name: String)

    fun trackingProductContributeVoteUp(id: String, barcode: String, name: String)

    fun trackingProductContributeVoteDown(id: String, barcode: String, name: String)

    fun trackingProductSameOwnerSelected(id: String, barcode: String, name: String)

    /**
     * Unlike the other product events, this takes only an id. trackingProductOpenApp below takes
     * no product data at all.
     */
    fun trackingProductBusinessSelected(id: String)

    fun trackingProductOpenApp()

    /**
     * Popup
     * */
    fun trackingPopupAppView(clickName: String)

    /**
     * Popup events take clickName as a String, not the ClickName enum. A ClickName constant must
     * be turned into a String, such as through its value, before it is passed.
     */
    fun trackingPopupAppDownLoad(clickName: String)

    fun trackingPopupAppOpen(clickName: String)

    fun trackingPopupAppClose(clickName: String)

    /**
     * My History
     * */
    //1.Barcodes
    fun trackingHistoryBarcodeProductView()

    fun trackingHistoryBarcodeProductSelected(id: String, barcode: String, name: String)

    fun trackingHistoryBarcodeStoreView()

    fun trackingHistoryBarcodeStoreSelected()

    fun trackingHistoryBarcodeStoreMap()

    //2.QRCodes
    fun trackingHistoryQrcodeView()

    fun trackingHistoryQrcodeCreate()
}
