/*
 * Holds the network type, phone number and carrier as immutable strings, none of which may be
 * null.
 */
package vn.synoren.android.tracker.event.event

data class NetworkData(
    val networkType: String,
    val phoneNumber: String,
    val carrierName: String
)
