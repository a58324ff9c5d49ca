/*
 * Supplies the single screen content type, others, through the tracker library's ContentType
 * interface.
 */
package com.obdefen.barcodeviet.tracking.common

import vn.synoren.android.tracker.event.body.ScreenViewEventBody

internal enum class TekoContentType(private val value: String) : ScreenViewEventBody.ContentType {
    Others("others");

    override fun getValue(): String {
        return value
    }
}
