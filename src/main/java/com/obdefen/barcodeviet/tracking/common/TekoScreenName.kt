/*
 * Names the screens reported through ScreenViewEventBody, which LogTrackingDebug.trackScreenView
 * prints as the event name. Each string here also appears in TrackingEventNames and in
 * TekoRegionName.
 */
package com.obdefen.barcodeviet.tracking.common

import vn.synoren.android.tracker.event.body.ScreenViewEventBody

internal enum class TekoScreenName(private val value: String) : ScreenViewEventBody.ScreenName {
    HomeView("home_view"),
    SearchView("search_view"),
    SearchResultView("search_result_view"),
    NewsDetailView("news_detail_view"),
    ScanView("scan_view"),
    ProductDetailView("product_detail_view"),
    PopupAppView("popup_app_view"),
    HistoryBarcodeProductView("history_barcode_product_view"),
    HistoryBarcodeStoreView("history_barcode_store_view"),
    HistoryQrcodeView("history_qrcode_view");

    override fun getValue(): String {
        return value
    }
}
