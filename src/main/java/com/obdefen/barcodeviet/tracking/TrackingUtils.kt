/*
 * Sends each analytics event to two reporters. Every OnTrackingEvent method calls the same-named
 * method on TrackingFirebase and then on TrackingTeko, with the arguments unchanged. Being an
 * object, it is one shared instance with no state of its own, so callers need no setup step here.
 * The two calls run one after the other on the caller's thread. If the first reporter throws, the
 * exception propagates and the second is never called. Keeping the two calls paired in every
 * method is what keeps both reporters seeing the same events.
 */
package com.obdefen.barcodeviet.tracking

object TrackingUtils : OnTrackingEvent {

    /**
     * The home view carries no data, so both reporters get a bare event.
     */
    override fun trackingHomeView() {
        TrackingFirebase.trackingHomeView()
        TrackingTeko.trackingHomeView()
    }


    override fun trackingSearchView() {
        TrackingFirebase.trackingSearchView()
        TrackingTeko.trackingSearchView()
    }

    /**
     * The keyword goes to both reporters as given, empty or not. Nothing trims or filters it here.
     */
    override fun trackingSearchSuccessful(keyword: String) {
        TrackingFirebase.trackingSearchSuccessful(keyword)
        TrackingTeko.trackingSearchSuccessful(keyword)
    }


    override fun trackingSearchResultView() {
        TrackingFirebase.trackingSearchResultView()
        TrackingTeko.trackingSearchResultView()
    }

    /**
     * The id, barcode and name triple is passed in the same order to both reporters. Swapping two
     * of these would still compile, since all three are String, but it would mislabel the event in
     * both reporters.
     */
    override fun trackingSearchProductSelected(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingSearchProductSelected(id, barcode, name)
        TrackingTeko.trackingSearchProductSelected(id, barcode, name)
    }

    /**
     * Recent-search taps pass a keyword just as a typed search does, so the two are told apart
     * only by the method called.
     */
    override fun trackingSearchRecently(keyword: String) {
        TrackingFirebase.trackingSearchRecently(keyword)
        TrackingTeko.trackingSearchRecently(keyword)
    }

    override fun trackingSearchRecentlyDelete() {
        TrackingFirebase.trackingSearchRecentlyDelete()
        TrackingTeko.trackingSearchRecentlyDelete()
    }

    /**
     * News selection and the detail view both pass only the id to each reporter.
     */
    override fun trackingNewsSelected(id: String) {
        TrackingFirebase.trackingNewsSelected(id)
        TrackingTeko.trackingNewsSelected(id)
    }


    override fun trackingNewsDetailView(id: String) {
        TrackingFirebase.trackingNewsDetailView(id)
        TrackingTeko.trackingNewsDetailView(id)
    }

    override fun trackingScanView() {
        TrackingFirebase.trackingScanView()
        TrackingTeko.trackingScanView()
    }

    /**
     * Scan success, not-found and failure all pass code and then type. The outcome is carried by
     * which method is called, not by an argument.
     */
    override fun trackingScanSuccessful(code: String, type: String) {
        TrackingFirebase.trackingScanSuccessful(code, type)
        TrackingTeko.trackingScanSuccessful(code, type)
    }

    override fun trackingScanNotFound(code: String, type: String) {
        TrackingFirebase.trackingScanNotFound(code, type)
        TrackingTeko.trackingScanNotFound(code, type)
    }

    override fun trackingScanFailed(code: String, type: String) {
        TrackingFirebase.trackingScanFailed(code, type)
        TrackingTeko.trackingScanFailed(code, type)
    }

    override fun trackingScanKeyboardView() {
        TrackingFirebase.trackingScanKeyboardView()
        TrackingTeko.trackingScanKeyboardView()
    }

    /**
     * Keyboard entry passes only the code, with no type, unlike the three scan outcome events
     * above.
     */
    override fun trackingScanKeyboard(code: String) {
        TrackingFirebase.trackingScanKeyboard(code)
        TrackingTeko.trackingScanKeyboard(code)
    }

    override fun trackingScanGuide() {
        TrackingFirebase.trackingScanGuide()
        TrackingTeko.trackingScanGuide()
    }

    /**
     * From here on, the product events repeat the same two-call pattern with the triple. A new
     * product event needs a matching method on both reporters, or this object will not compile.
     */
    override fun trackingProductDetailView(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingProductDetailView(id, barcode, name)
        TrackingTeko.trackingProductDetailView(id, barcode, name)
    }

    override fun trackingProductSave(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingProductSave(id, barcode, name)
        TrackingTeko.trackingProductSave(id, barcode, name)
    }

    override fun trackingProductShare(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingProductShare(id, barcode, name)
        TrackingTeko.trackingProductShare(id, barcode, name)
    }

    override fun trackingProductChat(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingProductChat(id, barcode, name)
        TrackingTeko.trackingProductChat(id, barcode, name)
    }

    override fun trackingProductReview(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingProductReview(id, barcode, name)
        TrackingTeko.trackingProductReview(id, barcode, name)
    }

    override fun trackingProductReviewVoteUp(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingProductReviewVoteUp(id, barcode, name)
        TrackingTeko.trackingProductReviewVoteUp(id, barcode, name)
    }

    override fun trackingProductReviewVoteDown(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingProductReviewVoteDown(id, barcode, name)
        TrackingTeko.trackingProductReviewVoteDown(id, barcode, name)
    }

    override fun trackingProductReviewList(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingProductReviewList(id, barcode, name)
        TrackingTeko.trackingProductReviewList(id, barcode, name)
    }

    override fun trackingProductReviewDetail(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingProductReviewDetail(id, barcode, name)
        TrackingTeko.trackingProductReviewDetail(id, barcode, name)
    }

    override fun trackingProductQuestion(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingProductQuestion(id, barcode, name)
        TrackingTeko.trackingProductQuestion(id, barcode, name)
    }

    override fun trackingProductContribute(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingProductContribute(id, barcode, name)
        TrackingTeko.trackingProductContribute(id, barcode, name)
    }

    override fun trackingProductContributeVoteUp(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingProductContributeVoteUp(id, barcode, name)
        TrackingTeko.trackingProductContributeVoteUp(id, barcode, name)
    }

    override fun trackingProductContributeVoteDown(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingProductContributeVoteDown(id, barcode, name)
        TrackingTeko.trackingProductContributeVoteDown(id, barcode, name)

    }

    override fun trackingProductSameOwnerSelected(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingProductSameOwnerSelected(id, barcode, name)
        TrackingTeko.trackingProductSameOwnerSelected(id, barcode, name)
    }

    /**
     * Business selection passes on only the id, matching the interface's narrower signature.
     */
    override fun trackingProductBusinessSelected(id: String) {
        TrackingFirebase.trackingProductBusinessSelected(id)
        TrackingTeko.trackingProductBusinessSelected(id)
    }

    /**
     * Open-app carries no product data, so both reporters receive it with no arguments.
     */
    override fun trackingProductOpenApp() {
        TrackingFirebase.trackingProductOpenApp()
        TrackingTeko.trackingProductOpenApp()
    }

    /**
     * clickName is passed on as a raw String to both reporters. No mapping to ClickName happens
     * here.
     */
    override fun trackingPopupAppView(clickName: String) {
        TrackingFirebase.trackingPopupAppView(clickName)
        TrackingTeko.trackingPopupAppView(clickName)
    }

    override fun trackingPopupAppDownLoad(clickName: String) {
        TrackingFirebase.trackingPopupAppDownLoad(clickName)
        TrackingTeko.trackingPopupAppDownLoad(clickName)
    }

    override fun trackingPopupAppOpen(clickName: String) {
        TrackingFirebase.trackingPopupAppOpen(clickName)
        TrackingTeko.trackingPopupAppOpen(clickName)
    }

    override fun trackingPopupAppClose(clickName: String) {
        TrackingFirebase.trackingPopupAppClose(clickName)
        TrackingTeko.trackingPopupAppClose(clickName)
    }

    /**
     * History events follow the same pattern: each view or selection on the barcode or QR code
     * lists is sent to both reporters in turn.
     */
    override fun trackingHistoryBarcodeProductView() {
        TrackingFirebase.trackingHistoryBarcodeProductView()
        TrackingTeko.trackingHistoryBarcodeProductView()
    }

    override fun trackingHistoryBarcodeProductSelected(id: String, barcode: String, name: String) {
        TrackingFirebase.trackingHistoryBarcodeProductSelected(id, barcode, name)
        TrackingTeko.trackingHistoryBarcodeProductSelected(id, barcode, name)
    }

    override fun trackingHistoryBarcodeStoreView() {
        TrackingFirebase.trackingHistoryBarcodeStoreView()
        TrackingTeko.trackingHistoryBarcodeStoreView()
    }

    /**
     * Store selection takes no arguments, unlike product selection just above, so which store was
     * picked is not reported.
     */
    override fun trackingHistoryBarcodeStoreSelected() {
        TrackingFirebase.trackingHistoryBarcodeStoreSelected()
        TrackingTeko.trackingHistoryBarcodeStoreSelected()
    }

    override fun trackingHistoryBarcodeStoreMap() {
        TrackingFirebase.trackingHistoryBarcodeStoreMap()
        TrackingTeko.trackingHistoryBarcodeStoreMap()
    }

    override fun trackingHistoryQrcodeView() {
        TrackingFirebase.trackingHistoryQrcodeView()
        TrackingTeko.trackingHistoryQrcodeView()
    }

    /**
     * This is the last event in the list. Any method added to OnTrackingEvent must get a body here
     * that calls both reporters, unless the interface gives it a default body, because this object
     * must override every abstract member.
     */
    override fun trackingHistoryQrcodeCreate() {
        TrackingFirebase.trackingHistoryQrcodeCreate()
        TrackingTeko.trackingHistoryQrcodeCreate()
    }

}
