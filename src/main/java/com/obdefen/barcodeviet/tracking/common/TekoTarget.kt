/*
 * Lists the targets an InteractionContentEventBody can name.
 */
package com.obdefen.barcodeviet.tracking.common

import vn.synoren.android.tracker.event.body.InteractionContentEventBody

internal enum class TekoTarget(private val value: String) : InteractionContentEventBody.Target {
    Home("home"), Scan("scan"),
    /**
     * Sent exactly as written, in camelCase rather than snake_case.
     */
    ProductDetail("productDetail"),
    Popup("popup"),
    History("history");

    override fun getValue(): String {
        return value
    }
}
