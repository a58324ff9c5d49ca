/*
 * Holds six key strings, such as event_type, id and barcode.
 */
package com.obdefen.barcodeviet.tracking.common

enum class TrackingTypes(val value: String) {
    EventType("event_type"), Id("id"), Barcode("barcode"), Name("name"), Type("type"),
    ClickName("click_name"),
}
