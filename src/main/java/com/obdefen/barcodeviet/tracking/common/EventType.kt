/*
 * Pairs three tracking event kinds with the lowercase strings they carry.
 */
package com.obdefen.barcodeviet.tracking.common

enum class EventType(val value: String) {
    ScreenView("screen_view"),
    Custom("custom"), CLick("click"),
}
