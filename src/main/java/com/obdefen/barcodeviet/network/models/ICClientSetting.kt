package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.SerializedName

/**
 * Client setting from settings/client: the web page to show on a screen, by screen name
 * ("Home", "Scan", "Product_Detail"); {barcode} and {id} in a page address take the product's.
 */
class ICClientSetting(
    @SerializedName("web_widgets")
    val webWidgets: Map<String, String>? = null
)
