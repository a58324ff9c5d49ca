/*
 * Shared app-wide constants: view-type ids for list rows, error codes, string keys, a default page
 * size, and a helper that wraps an HTML fragment in a full page.
 */
package com.obdefen.barcodeviet.constant

object Constant {
    const val NEWS_CONTENT_TYPE = 1
    const val NEWS_HEADER_TYPE = 2
    const val CAMPAIGN_CONTENT_TYPE = 3
    const val CAMPAIGN_HEADER_TYPE = 4
    const val MISSIONS_CONTENT_TYPE = 5
    const val MISSIONS_HEADER_TYPE = 6
    const val MESSAGE_TYPE = 7
    const val BOTTOM_TYPE = 8
    const val CAMPAIGN_EMPITY_TYPE = 9
    const val MISSIONS_EMPITY_TYPE = 10

    const val HOME_HEADER = 0

    const val ERROR_SERVER = 1
    const val ERROR_INTERNET = 2
    const val ERROR_UNKNOW = 3
    const val ERROR_EMPTY = 4


    const val MISSSION = "mission"
    const val SCAN = "scan"
    const val CAMPAIGN = "campaign"
    const val USER = "user"
    const val STAMP_V61 = "evs61"
    const val BARCODE = "barcode"
    const val CREATE_QRCODE = "create_qrcode"
    const val ID = "id"
    const val PAGE_DETAIL = "page"
    const val PRODUCT_DETAIL = "product"
    const val DATA_1 = "data_1"
    const val DATA_2 = "data_2"
    const val DATA_3 = "data_3"


    const val DEFAULT_ITEM_COUNT = 10


    /**
     * Wraps the fragment in a full page whose style forces every img to the container width with
     * proportional height. For example, a 2000px-wide image is scaled down to fit the width
     * instead of overflowing it.
     */
    fun getHtmlData(bodyHTML: String): String {
        return "<html><head><style>img{max-width: 100% !important; width: 100% !important; height: auto !important;}</style></head><body>$bodyHTML</body></html>"
    }
}
