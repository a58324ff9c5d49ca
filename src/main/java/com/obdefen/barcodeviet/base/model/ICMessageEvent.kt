/*
 * Holds an event kind with an optional untyped payload that readers must cast themselves.
 */
package com.obdefen.barcodeviet.base.model

data class ICMessageEvent(
    val type: Type,
    val data: Any? = null
) {
    enum class Type {
        GO_TO_HOME,
        REFRESH_DATA_HISTORY_QR
    }

    companion object {
        /**
         * Process-wide mutable flag shared by all instances; nothing here resets it.
         */
        var barcodeHistoryChanged: Boolean = false
    }
}
