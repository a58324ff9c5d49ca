/*
 * Turns each event in the OnTrackingEvent contract into one call to
 * TrackingFirebaseManager.logEvent, pairing the string value of a TrackingEventNames entry with a
 * new Bundle of string parameters. Every method takes the same path: look up the name, create a
 * Bundle, put an EventType entry (ScreenView, Custom or CLick), add any caller-supplied strings
 * under TrackingTypes keys, then hand both to the manager. The object has no fields, so calls
 * share no state and need no order among themselves. Keys are reused across events, so Id holds a
 * search keyword, a record id or a scanned code depending on which method filled it.
 */
package com.obdefen.barcodeviet.tracking

import android.os.Bundle
import com.obdefen.barcodeviet.tracking.common.EventType
import com.obdefen.barcodeviet.tracking.common.TrackingEventNames
import com.obdefen.barcodeviet.tracking.common.TrackingTypes
import com.obdefen.barcodeviet.tracking.manager.TrackingFirebaseManager

/**
 * As a Kotlin object it is a single stateless instance for the whole app. Adding an event means
 * adding a TrackingEventNames entry, an OnTrackingEvent method and an override here. In the
 * pattern below, the EventType entry is what marks the event as a screen view, a custom outcome or
 * a click.
 */
object TrackingFirebase : OnTrackingEvent {
    override fun trackingHomeView() {
        // The .value string of the entry is what logEvent receives as the event name, so changing
        // that string changes the reported name without touching this method.
        val eventName = TrackingEventNames.HomeView.value
        // A new Bundle per call keeps parameters apart between events. A shared Bundle would carry
        // keys such as Id or Barcode from an earlier call into a later one, because putString only
        // adds or overwrites keys and never clears the others.
        val bundle = Bundle()
        // Screen-display events send only this EventType entry unless an id is also passed, as in
        // trackingNewsDetailView and trackingProductDetailView.
        bundle.putString(TrackingTypes.EventType.value, EventType.ScreenView.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    override fun trackingSearchView() {
        val eventName = TrackingEventNames.SearchView.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.ScreenView.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Tagged Custom, the same category the three scan outcome methods use. The keyword goes under
     * Id, the key other methods use for record ids, so the event name is what tells a search term
     * apart from an id.
     */
    override fun trackingSearchSuccessful(keyword: String) {
        val eventName = TrackingEventNames.SearchSuccessful.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.Custom.value)
        bundle.putString(TrackingTypes.Id.value, keyword)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Screen view with no payload, so the keyword that led here is only in the preceding
     * trackingSearchSuccessful event.
     */
    override fun trackingSearchResultView() {
        val eventName = TrackingEventNames.SearchResultView.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.ScreenView.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Sends the id, barcode and name trio under the Id, Barcode and Name keys. The same trio is
     * sent by the product detail, save, share, chat, review, question, contribute, same-owner and
     * history-selection methods. They differ only in event name and, for
     * trackingProductDetailView, in using ScreenView instead of CLick.
     */
    override fun trackingSearchProductSelected(id: String, barcode: String, name: String) {
        val eventName = TrackingEventNames.SearchProductSelected.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Puts the keyword under Id, as trackingSearchSuccessful does, so both events carry the search
     * term under the same key.
     */
    override fun trackingSearchRecently(keyword: String) {
        val eventName = TrackingEventNames.SearchRecently.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, keyword)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Takes no arguments, so the Bundle holds only the EventType entry.
     */
    override fun trackingSearchRecentlyDelete() {
        val eventName = TrackingEventNames.SearchRecentlyDelete.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * The news id goes under Id here as a click and again in trackingNewsDetailView as a screen
     * view. The two events therefore share the same key for the same kind of value.
     */
    override fun trackingNewsSelected(id: String) {
        val eventName = TrackingEventNames.NewsSelected.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    override fun trackingNewsDetailView(id: String) {
        val eventName = TrackingEventNames.NewsDetailView.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.ScreenView.value)
        bundle.putString(TrackingTypes.Id.value, id)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Screen view with no payload; the outcome of a scan is reported by the three scan methods
     * that follow.
     */
    override fun trackingScanView() {
        val eventName = TrackingEventNames.ScanView.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.ScreenView.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Each scan outcome puts the code under Id and its type under Type. Here putString stores
     * whatever type arrives, so an empty type is sent as an empty value.
     */
    override fun trackingScanSuccessful(code: String, type: String) {
        val eventName = TrackingEventNames.ScanSuccessful.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.Custom.value)
        bundle.putString(TrackingTypes.Id.value, code)
        bundle.putString(TrackingTypes.Type.value, type)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Unlike the successful and failed variants, this one leaves out an empty type. For example,
     * type = "" yields two entries, EventType and Id, while type = "X" yields three.
     */
    override fun trackingScanNotFound(code: String, type: String) {
        val eventName = TrackingEventNames.ScanNotFound.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.Custom.value)
        bundle.putString(TrackingTypes.Id.value, code)
        if (type.isNotEmpty())
            bundle.putString(TrackingTypes.Type.value, type)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Same payload shape as trackingScanSuccessful, with only the event name differing, so a new
     * parameter added to one should be added to the other to keep them comparable.
     */
    override fun trackingScanFailed(code: String, type: String) {
        val eventName = TrackingEventNames.ScanFailed.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.Custom.value)
        bundle.putString(TrackingTypes.Id.value, code)
        bundle.putString(TrackingTypes.Type.value, type)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Logged as a click with no payload; the separate trackingScanKeyboard method is the one that
     * carries a code.
     */
    override fun trackingScanKeyboardView() {
        val eventName = TrackingEventNames.ScanKeyboardView.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * The code goes under Id, as it does in the scan outcome methods, but no Type entry is added.
     */
    override fun trackingScanKeyboard(code: String) {
        val eventName = TrackingEventNames.ScanKeyboard.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, code)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Click with no payload.
     */
    override fun trackingScanGuide() {
        val eventName = TrackingEventNames.ScanGuide.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * The only product method tagged ScreenView; all other product methods below use CLick.
     */
    override fun trackingProductDetailView(id: String, barcode: String, name: String) {
        val eventName = TrackingEventNames.ProductDetailView.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.ScreenView.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Same trio as trackingProductDetailView, tagged as a click; only the event name tells save
     * apart from share, chat and the others.
     */
    override fun trackingProductSave(id: String, barcode: String, name: String) {
        val eventName = TrackingEventNames.ProductSave.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    override fun trackingProductShare(id: String, barcode: String, name: String) {
        val eventName = TrackingEventNames.ProductShare.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    override fun trackingProductChat(id: String, barcode: String, name: String) {
        val eventName = TrackingEventNames.ProductChat.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * The review methods (open, vote up, vote down, list, detail) all send the same id, barcode
     * and name trio, so the event name alone tells the actions apart.
     */
    override fun trackingProductReview(id: String, barcode: String, name: String) {
        val eventName = TrackingEventNames.ProductReview.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    override fun trackingProductReviewVoteUp(id: String, barcode: String, name: String) {
        val eventName = TrackingEventNames.ProductReviewVoteUp.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    override fun trackingProductReviewVoteDown(id: String, barcode: String, name: String) {
        val eventName = TrackingEventNames.ProductReviewVoteDown.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    override fun trackingProductReviewList(id: String, barcode: String, name: String) {
        val eventName = TrackingEventNames.ProductReviewList.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    override fun trackingProductReviewDetail(id: String, barcode: String, name: String) {
        val eventName = TrackingEventNames.ProductReviewDetail.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Same click payload as the review methods, under the ProductQuestion event name.
     */
    override fun trackingProductQuestion(id: String, barcode: String, name: String) {
        val eventName = TrackingEventNames.ProductQuestion.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    override fun trackingProductContribute(id: String, barcode: String, name: String) {
        val eventName = TrackingEventNames.ProductContribute.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Identical tagging and payload to trackingProductContribute; the parameters are simply
     * wrapped over several lines.
     */
    override fun trackingProductContributeVoteUp(
        id: String,
        barcode: String,
        name: String
    ) {
        val eventName = TrackingEventNames.ProductContributeVoteUp.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    override fun trackingProductContributeVoteDown(
        id: String,
        barcode: String,
        name: String
    ) {
        val eventName = TrackingEventNames.ProductContributeVoteDown.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Sends the trio of the product the user picked from the same-owner list, under the same keys
     * as the product being viewed.
     */
    override fun trackingProductSameOwnerSelected(id: String, barcode: String, name: String) {
        val eventName = TrackingEventNames.ProductSameOwnerSelected.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Sends only the id, with no barcode or name, unlike the product selection methods that send
     * the full trio.
     */
    override fun trackingProductBusinessSelected(id: String) {
        val eventName = TrackingEventNames.ProductBusinessSelected.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Click with no payload, so the Bundle has a single entry.
     */
    override fun trackingProductOpenApp() {
        val eventName = TrackingEventNames.ProductOpenApp.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Each popup method adds ClickName only when it is non-empty, then EventType. The put order
     * has no effect because the keys differ. For example, clickName = "" gives one entry and
     * clickName = "a" gives two. This is the only popup method tagged ScreenView.
     */
    override fun trackingPopupAppView(clickName: String) {
        val eventName = TrackingEventNames.PopupAppView.value
        val bundle = Bundle()
        if (clickName.isNotEmpty())
            bundle.putString(TrackingTypes.ClickName.value, clickName)
        bundle.putString(TrackingTypes.EventType.value, EventType.ScreenView.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Same optional ClickName rule as trackingPopupAppView, but tagged CLick.
     */
    override fun trackingPopupAppDownLoad(clickName: String) {
        val eventName = TrackingEventNames.PopupAppDownLoad.value
        val bundle = Bundle()
        if (clickName.isNotEmpty())
            bundle.putString(TrackingTypes.ClickName.value, clickName)
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Same shape as trackingPopupAppDownLoad; only the event name differs.
     */
    override fun trackingPopupAppOpen(clickName: String) {
        val eventName = TrackingEventNames.PopupAppOpen.value
        val bundle = Bundle()
        if (clickName.isNotEmpty())
            bundle.putString(TrackingTypes.ClickName.value, clickName)
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Also follows the optional ClickName rule, so an empty clickName gives a one-entry Bundle.
     */
    override fun trackingPopupAppClose(clickName: String) {
        val eventName = TrackingEventNames.PopupAppClose.value
        val bundle = Bundle()
        if (clickName.isNotEmpty())
            bundle.putString(TrackingTypes.ClickName.value, clickName)
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * History screens are tagged ScreenView with no payload, matching the other screen-view
     * methods.
     */
    override fun trackingHistoryBarcodeProductView() {
        val eventName = TrackingEventNames.HistoryBarcodeProductView.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.ScreenView.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Sends the same id, barcode and name trio as the product methods, so a product picked from
     * history can be matched on the same keys.
     */
    override fun trackingHistoryBarcodeProductSelected(id: String, barcode: String, name: String) {
        val eventName = TrackingEventNames.HistoryBarcodeProductSelected.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        bundle.putString(TrackingTypes.Id.value, id)
        bundle.putString(TrackingTypes.Barcode.value, barcode)
        bundle.putString(TrackingTypes.Name.value, name)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    override fun trackingHistoryBarcodeStoreView() {
        val eventName = TrackingEventNames.HistoryBarcodeStoreView.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.ScreenView.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Store selection sends no id, unlike trackingHistoryBarcodeProductSelected, so the Bundle
     * holds only the click tag.
     */
    override fun trackingHistoryBarcodeStoreSelected() {
        val eventName = TrackingEventNames.HistoryBarcodeStoreSelected.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Click with no payload, under its own event name.
     */
    override fun trackingHistoryBarcodeStoreMap() {
        val eventName = TrackingEventNames.HistoryBarcodeStoreMap.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Screen view with no payload.
     */
    override fun trackingHistoryQrcodeView() {
        val eventName = TrackingEventNames.HistoryQrcodeView.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.ScreenView.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }

    /**
     * Click with no payload, under its own event name, like the other parameterless history
     * actions.
     */
    override fun trackingHistoryQrcodeCreate() {
        val eventName = TrackingEventNames.HistoryQrcodeCreate.value
        val bundle = Bundle()
        bundle.putString(TrackingTypes.EventType.value, EventType.CLick.value)
        TrackingFirebaseManager.logEvent(eventName, bundle)
    }
}
