/*
 * Names the screen region an interaction happened in, for use in InteractionContentEventBody. Its
 * ten strings are the same as the ten in TekoScreenName, so a region and its screen share one
 * string.
 */
package com.obdefen.barcodeviet.tracking.common

import vn.synoren.android.tracker.event.body.InteractionContentEventBody

internal enum class TekoRegionName(private val value: String) : InteractionContentEventBody.RegionName {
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
