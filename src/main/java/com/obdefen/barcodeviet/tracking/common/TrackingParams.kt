/*
 * Pairs the two parameter kinds, screen view and event, with their strings.
 */
package com.obdefen.barcodeviet.tracking.common

enum class TrackingParams(val value: String) {
    ScreenView("screen_view"), Event("event"),
}
