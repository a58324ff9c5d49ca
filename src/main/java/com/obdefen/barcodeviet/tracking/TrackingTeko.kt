/*
 * Translates each OnTrackingEvent callback into exactly one call on TrackingTekoManager. Screen
 * entries go to trackScreenView with a ScreenViewEventBody. Search and scan outcomes go to
 * trackCustom with a CustomEventBody. Clicks go to trackInteraction with an
 * InteractionContentEventBody. Every body is assembled from constants in the tracking.common
 * enums, and the object has no fields, so no call depends on an earlier one and callers need no
 * set-up order. Each click body ties a region to a target for its screen and repeats its content
 * name inside a payload produced by JsonHelper.toJson.
 */
package com.obdefen.barcodeviet.tracking

import com.obdefen.barcodeviet.helper.JsonHelper
import com.obdefen.barcodeviet.tracking.common.TekoContentName
import com.obdefen.barcodeviet.tracking.common.TekoContentType
import com.obdefen.barcodeviet.tracking.common.TekoRegionName
import com.obdefen.barcodeviet.tracking.common.TekoScreenName
import com.obdefen.barcodeviet.tracking.common.TekoTarget
import com.obdefen.barcodeviet.tracking.common.TrackingEventNames
import com.obdefen.barcodeviet.tracking.manager.TrackingTekoManager

import vn.synoren.android.tracker.event.ScreenViewEventIdentifier
import vn.synoren.android.tracker.event.body.CustomEventBody
import vn.synoren.android.tracker.event.body.InteractionContentEventBody
import vn.synoren.android.tracker.event.body.ScreenViewEventBody

/**
 * Singleton reached directly as TrackingTeko. Because it holds no fields, every method builds a
 * fresh body from its own constants and arguments, and repeated or interleaved calls from
 * different screens do not affect one another.
 */
object TrackingTeko: OnTrackingEvent {
    /**
     * Screen-view pattern shared by every screen method here: the screen name varies, content type
     * is always Others, and the event name is always EnterScreenView. A new screen event should
     * keep those two fixed fields so it matches the others.
     */
    override fun trackingHomeView() {
        TrackingTekoManager.trackScreenView(
            ScreenViewEventBody(
                screenName = TekoScreenName.HomeView,
                contentType = TekoContentType.Others,
                eventName = ScreenViewEventIdentifier.ScreenViewEventName.EnterScreenView
            )
        )
    }

    /**
     * Same screen-view shape as trackingHomeView; only the screen name changes, to SearchView.
     */
    override fun trackingSearchView() {
        TrackingTekoManager.trackScreenView(
            ScreenViewEventBody(
                screenName = TekoScreenName.SearchView,
                contentType = TekoContentType.Others,
                eventName = ScreenViewEventIdentifier.ScreenViewEventName.EnterScreenView
            )
        )
    }

    /**
     * Outcome events use trackCustom, so the body has only a name and a source, with no region,
     * target or payload. The name is the string value of TrackingEventNames.SearchSuccessful, and
     * eventSource is 1, the same in all four custom events in this object.
     */
    override fun trackingSearchSuccessful(keyword: String) {
        TrackingTekoManager.trackCustom(
            CustomEventBody(
                eventName = TrackingEventNames.SearchSuccessful.value,
                eventSource = 1
            )
        )
    }

    /**
     * Screen-view for the results list, which has its own screen name, SearchResultView, separate
     * from SearchView. Entering search and then reaching results therefore produces two distinct
     * screen events.
     */
    override fun trackingSearchResultView() {
        TrackingTekoManager.trackScreenView(
            ScreenViewEventBody(
                screenName = TekoScreenName.SearchResultView,
                contentType = TekoContentType.Others,
                eventName = ScreenViewEventIdentifier.ScreenViewEventName.EnterScreenView
            )
        )

    }

    /**
     * Click on a product chosen in search. Search-screen clicks pair region SearchView with target
     * Home. The payload map has one entry: the key is TrackingEventNames.EventName.value and the
     * value is TekoContentName.SearchProductSelected.value. The same entry therefore fills
     * contentName and the payload, and a new click event must name one TekoContentName entry in
     * both places, or the two fields will disagree.
     */
    override fun trackingSearchProductSelected(
        id: String,
        barcode: String,
        name: String
    ) {
        // The body is built inline and passed straight to the manager. This method returns Unit,
        // so its caller gets nothing back from trackInteraction.
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.SearchView,
                contentName = TekoContentName.SearchProductSelected,
                target = TekoTarget.Home,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.SearchProductSelected.value)
                )
            )
        )
    }

    /**
     * Click recorded as SearchRecently. It uses the same SearchView region and Home target as the
     * other search clicks, and the payload value matches the content name.
     */
    override fun trackingSearchRecently(keyword: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.SearchView,
                contentName = TekoContentName.SearchRecently,
                target = TekoTarget.Home,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.SearchRecently.value)
                )
            )
        )
    }

    /**
     * Third search-screen click. It differs from trackingSearchRecently only in the
     * SearchRecentlyDelete entry, used for both contentName and the payload.
     */
    override fun trackingSearchRecentlyDelete() {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.SearchView,
                contentName = TekoContentName.SearchRecentlyDelete,
                target = TekoTarget.Home,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.SearchRecentlyDelete.value)
                )
            )
        )
    }

    /**
     * News click. The region is HomeView, not SearchView, while the target stays Home, so home and
     * search clicks can be told apart by region alone.
     */
    override fun trackingNewsSelected(id: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.HomeView,
                contentName = TekoContentName.NewsSelected,
                target = TekoTarget.Home,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.NewsSelected.value)
                )
            )
        )
    }

    /**
     * Screen-view for the news detail page, named NewsDetailView. Choosing a news item and opening
     * its page produce two separate events: a click here and a screen-view in this method.
     */
    override fun trackingNewsDetailView(id: String) {
        TrackingTekoManager.trackScreenView(
            ScreenViewEventBody(
                screenName = TekoScreenName.NewsDetailView,
                contentType = TekoContentType.Others,
                eventName = ScreenViewEventIdentifier.ScreenViewEventName.EnterScreenView
            )
        )
    }

    /**
     * Screen-view for the scanner screen. The scan outcomes below are custom events, not
     * screen-views or clicks, so each scan attempt adds a separate event after this one.
     */
    override fun trackingScanView() {
        TrackingTekoManager.trackScreenView(
            ScreenViewEventBody(
                screenName = TekoScreenName.ScanView,
                contentType = TekoContentType.Others,
                eventName = ScreenViewEventIdentifier.ScreenViewEventName.EnterScreenView
            )
        )
    }

    /**
     * Scan success as a custom event named from TrackingEventNames.ScanSuccessful with eventSource
     * 1. It goes through trackCustom, so there is no region, target or payload to keep consistent,
     * only the name.
     */
    override fun trackingScanSuccessful(code: String, type: String) {
        TrackingTekoManager.trackCustom(
            CustomEventBody(
                eventName = TrackingEventNames.ScanSuccessful.value,
                eventSource = 1
            )
        )
    }

    /**
     * Same custom-event shape as trackingScanSuccessful. Only the name changes, to the value of
     * TrackingEventNames.ScanNotFound.
     */
    override fun trackingScanNotFound(code: String, type: String) {
        TrackingTekoManager.trackCustom(
            CustomEventBody(
                eventName = TrackingEventNames.ScanNotFound.value,
                eventSource = 1
            )
        )
    }

    /**
     * Third scan outcome, named from TrackingEventNames.ScanFailed. The three outcomes are told
     * apart only by name, so each must keep a distinct TrackingEventNames value.
     */
    override fun trackingScanFailed(code: String, type: String) {
        TrackingTekoManager.trackCustom(
            CustomEventBody(
                eventName = TrackingEventNames.ScanFailed.value,
                eventSource = 1
            )
        )
    }

    /**
     * Scan-screen clicks pair region ScanView with target Scan. This one uses ScanKeyboardView for
     * contentName and the payload value, even though the word View here names a click and not a
     * screen-view.
     */
    override fun trackingScanKeyboardView() {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ScanView,
                contentName = TekoContentName.ScanKeyboardView,
                target = TekoTarget.Scan,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ScanKeyboardView.value)
                )
            )
        )
    }

    /**
     * Click recorded as ScanKeyboard, with the same ScanView region and Scan target as
     * trackingScanKeyboardView. It differs from that method only by its content-name entry.
     */
    override fun trackingScanKeyboard(code: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ScanView,
                contentName = TekoContentName.ScanKeyboard,
                target = TekoTarget.Scan,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ScanKeyboard.value)
                )
            )
        )
    }

    /**
     * Third scan-screen click, recorded as ScanGuide. It shares the ScanView region and Scan
     * target with the two keyboard clicks above.
     */
    override fun trackingScanGuide() {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ScanView,
                contentName = TekoContentName.ScanGuide,
                target = TekoTarget.Scan,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ScanGuide.value)
                )
            )
        )
    }

    /**
     * The popup's appearance is logged as a screen-view named PopupAppView, not as an interaction.
     * It therefore shares the EnterScreenView event name and Others content type with full
     * screens.
     */
    override fun trackingPopupAppView(clickName: String) {
        TrackingTekoManager.trackScreenView(
            ScreenViewEventBody(
                screenName = TekoScreenName.PopupAppView,
                contentType = TekoContentType.Others,
                eventName = ScreenViewEventIdentifier.ScreenViewEventName.EnterScreenView
            )
        )
    }

    /**
     * Popup clicks pair region PopupAppView with target Popup. This one uses PopupAppDownLoad,
     * with that capitalisation, as both contentName and payload value.
     */
    override fun trackingPopupAppDownLoad(clickName: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.PopupAppView,
                contentName = TekoContentName.PopupAppDownLoad,
                target = TekoTarget.Popup,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.PopupAppDownLoad.value)
                )
            )
        )
    }

    /**
     * Popup click recorded as PopupAppOpen, with the same region and target as the download click.
     * Do not confuse it with trackingProductOpenApp, which uses the product-detail region and
     * target.
     */
    override fun trackingPopupAppOpen(clickName: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.PopupAppView,
                contentName = TekoContentName.PopupAppOpen,
                target = TekoTarget.Popup,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.PopupAppOpen.value)
                )
            )
        )
    }

    /**
     * Popup click recorded as PopupAppClose. The three popup clicks differ only in their
     * TekoContentName entry, so the popup's region and target appear together in exactly these
     * three methods.
     */
    override fun trackingPopupAppClose(clickName: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.PopupAppView,
                contentName = TekoContentName.PopupAppClose,
                target = TekoTarget.Popup,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.PopupAppClose.value)
                )
            )
        )
    }

    /**
     * Screen-view named ProductDetailView. Every product click that follows pairs region
     * ProductDetailView with target ProductDetail and changes only the content-name entry used in
     * both contentName and the payload.
     */
    override fun trackingProductDetailView(
        id: String,
        barcode: String,
        name: String
    ) {
        TrackingTekoManager.trackScreenView(
            ScreenViewEventBody(
                screenName = TekoScreenName.ProductDetailView,
                contentType = TekoContentType.Others,
                eventName = ScreenViewEventIdentifier.ScreenViewEventName.EnterScreenView
            )
        )
    }

    /**
     * Product-detail click recorded as ProductSave.
     */
    override fun trackingProductSave(id: String, barcode: String, name: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ProductDetailView,
                contentName = TekoContentName.ProductSave,
                target = TekoTarget.ProductDetail,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ProductSave.value)
                )
            )
        )
    }

    /**
     * Product-detail click recorded as ProductShare. It has the same shape as trackingProductSave,
     * with only the content-name entry changed.
     */
    override fun trackingProductShare(id: String, barcode: String, name: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ProductDetailView,
                contentName = TekoContentName.ProductShare,
                target = TekoTarget.ProductDetail,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ProductShare.value)
                )
            )
        )
    }

    /**
     * Product-detail click recorded as ProductChat, with the shared ProductDetailView region and
     * ProductDetail target.
     */
    override fun trackingProductChat(id: String, barcode: String, name: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ProductDetailView,
                contentName = TekoContentName.ProductChat,
                target = TekoTarget.ProductDetail,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ProductChat.value)
                )
            )
        )
    }

    /**
     * Product-detail click recorded as ProductReview. The review list, review detail and review
     * votes below each have their own entry, not this one.
     */
    override fun trackingProductReview(id: String, barcode: String, name: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ProductDetailView,
                contentName = TekoContentName.ProductReview,
                target = TekoTarget.ProductDetail,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ProductReview.value)
                )
            )
        )
    }

    /**
     * Vote-up on a review, recorded as ProductReviewVoteUp. Up and down votes have separate
     * content names, so the direction is carried by contentName and the payload value, not by any
     * extra field.
     */
    override fun trackingProductReviewVoteUp(id: String, barcode: String, name: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ProductDetailView,
                contentName = TekoContentName.ProductReviewVoteUp,
                target = TekoTarget.ProductDetail,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ProductReviewVoteUp.value)
                )
            )
        )
    }
    /**
     * Vote-down counterpart, recorded as ProductReviewVoteDown. Apart from that entry, its body
     * matches the vote-up body exactly.
     */
    override fun trackingProductReviewVoteDown(id: String, barcode: String, name: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ProductDetailView,
                contentName = TekoContentName.ProductReviewVoteDown,
                target = TekoTarget.ProductDetail,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ProductReviewVoteDown.value)
                )
            )
        )
    }

    /**
     * Product-detail click recorded as ProductReviewList, with the shared region and target.
     */
    override fun trackingProductReviewList(id: String, barcode: String, name: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ProductDetailView,
                contentName = TekoContentName.ProductReviewList,
                target = TekoTarget.ProductDetail,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ProductReviewList.value)
                )
            )
        )
    }

    /**
     * Product-detail click recorded as ProductReviewDetail. It is kept apart from
     * ProductReviewList by its content-name entry alone.
     */
    override fun trackingProductReviewDetail(id: String, barcode: String, name: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ProductDetailView,
                contentName = TekoContentName.ProductReviewDetail,
                target = TekoTarget.ProductDetail,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ProductReviewDetail.value)
                )
            )
        )
    }

    /**
     * Product-detail click recorded as ProductQuestion.
     */
    override fun trackingProductQuestion(id: String, barcode: String, name: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ProductDetailView,
                contentName = TekoContentName.ProductQuestion,
                target = TekoTarget.ProductDetail,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ProductQuestion.value)
                )
            )
        )
    }

    /**
     * Product-detail click recorded as ProductContribute. Its votes below follow the same up/down
     * split as review votes, but with their own entries.
     */
    override fun trackingProductContribute(id: String, barcode: String, name: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ProductDetailView,
                contentName = TekoContentName.ProductContribute,
                target = TekoTarget.ProductDetail,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ProductContribute.value)
                )
            )
        )
    }

    /**
     * Vote-up on a contribution, recorded as ProductContributeVoteUp. This is a separate entry
     * from ProductReviewVoteUp, so review and contribution votes do not merge.
     */
    override fun trackingProductContributeVoteUp(id: String, barcode: String, name: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ProductDetailView,
                contentName = TekoContentName.ProductContributeVoteUp,
                target = TekoTarget.ProductDetail,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ProductContributeVoteUp.value)
                )
            )
        )
    }

    /**
     * Vote-down on a contribution, recorded as ProductContributeVoteDown. It pairs with the
     * vote-up method above.
     */
    override fun trackingProductContributeVoteDown(id: String, barcode: String, name: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ProductDetailView,
                contentName = TekoContentName.ProductContributeVoteDown,
                target = TekoTarget.ProductDetail,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ProductContributeVoteDown.value)
                )
            )
        )
    }

    /**
     * Product-detail click recorded as ProductSameOwnerSelected, with the shared region and
     * target.
     */
    override fun trackingProductSameOwnerSelected(id: String, barcode: String, name: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ProductDetailView,
                contentName = TekoContentName.ProductSameOwnerSelected,
                target = TekoTarget.ProductDetail,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ProductSameOwnerSelected.value)
                )
            )
        )
    }

    /**
     * Takes only an id, unlike the three-argument product clicks, but builds the same body: region
     * ProductDetailView, target ProductDetail and ProductBusinessSelected as content name.
     */
    override fun trackingProductBusinessSelected(id: String) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ProductDetailView,
                contentName = TekoContentName.ProductBusinessSelected,
                target = TekoTarget.ProductDetail,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ProductBusinessSelected.value)
                )
            )
        )
    }

    /**
     * Takes no arguments and still records in the product-detail region and target, under
     * ProductOpenApp. That keeps it apart from the popup's PopupAppOpen, which uses region
     * PopupAppView and target Popup.
     */
    override fun trackingProductOpenApp() {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.ProductDetailView,
                contentName = TekoContentName.ProductOpenApp,
                target = TekoTarget.ProductDetail,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.ProductOpenApp.value)
                )
            )
        )
    }

    /**
     * Screen-view named HistoryBarcodeProductView. History screens each have their own screen
     * name, and their clicks all share target History.
     */
    override fun trackingHistoryBarcodeProductView() {
        TrackingTekoManager.trackScreenView(
            ScreenViewEventBody(
                screenName = TekoScreenName.HistoryBarcodeProductView,
                contentType = TekoContentType.Others,
                eventName = ScreenViewEventIdentifier.ScreenViewEventName.EnterScreenView
            )
        )
    }

    /**
     * History click in region HistoryBarcodeProductView with target History, recorded as
     * HistoryBarcodeProductSelected. The history region names match the history screen names,
     * unlike search clicks, which target Home.
     */
    override fun trackingHistoryBarcodeProductSelected(
        id: String, barcode: String,
        name: String
    ) {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.HistoryBarcodeProductView,
                contentName = TekoContentName.HistoryBarcodeProductSelected,
                target = TekoTarget.History,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.HistoryBarcodeProductSelected.value)
                )
            )
        )
    }

    /**
     * Screen-view named HistoryBarcodeStoreView, a separate history screen from the barcode
     * product list.
     */
    override fun trackingHistoryBarcodeStoreView() {
        TrackingTekoManager.trackScreenView(
            ScreenViewEventBody(
                screenName = TekoScreenName.HistoryBarcodeStoreView,
                contentType = TekoContentType.Others,
                eventName = ScreenViewEventIdentifier.ScreenViewEventName.EnterScreenView
            )
        )
    }

    /**
     * Click in region HistoryBarcodeStoreView with target History, recorded as
     * HistoryBarcodeStoreSelected.
     */
    override fun trackingHistoryBarcodeStoreSelected() {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.HistoryBarcodeStoreView,
                contentName = TekoContentName.HistoryBarcodeStoreSelected,
                target = TekoTarget.History,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.HistoryBarcodeStoreSelected.value)
                )
            )
        )
    }

    /**
     * Second store-history click, recorded as HistoryBarcodeStoreMap. It shares region and target
     * with HistoryBarcodeStoreSelected, and only the content-name entry tells them apart.
     */
    override fun trackingHistoryBarcodeStoreMap() {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.HistoryBarcodeStoreView,
                contentName = TekoContentName.HistoryBarcodeStoreMap,
                target = TekoTarget.History,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.HistoryBarcodeStoreMap.value)
                )
            )
        )
    }

    /**
     * Screen-view named HistoryQrcodeView, the third history screen, with the same Others content
     * type and EnterScreenView event as all other screen-views.
     */
    override fun trackingHistoryQrcodeView() {
        TrackingTekoManager.trackScreenView(
            ScreenViewEventBody(
                screenName = TekoScreenName.HistoryQrcodeView,
                contentType = TekoContentType.Others,
                eventName = ScreenViewEventIdentifier.ScreenViewEventName.EnterScreenView
            )
        )
    }

    /**
     * Click in region HistoryQrcodeView with target History, recorded as HistoryQrcodeCreate. It
     * is the last interaction in this object and follows the same rule of one TekoContentName
     * entry for both contentName and the payload value.
     */
    override fun trackingHistoryQrcodeCreate() {
        TrackingTekoManager.trackInteraction(
            InteractionContentEventBody(
                interaction = InteractionContentEventBody.Interaction.Click,
                regionName = TekoRegionName.HistoryQrcodeView,
                contentName = TekoContentName.HistoryQrcodeCreate,
                target = TekoTarget.History,
                payload = JsonHelper.toJson(
                    mapOf(TrackingEventNames.EventName.value to TekoContentName.HistoryQrcodeCreate.value)
                )
            )
        )
    }

}
