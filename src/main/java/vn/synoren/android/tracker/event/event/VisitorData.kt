/*
 * Holds an immutable pair of non-null user and client id strings, compared by value.
 */
package vn.synoren.android.tracker.event.event

data class VisitorData(
    val userId: String,
    val clientId: String
)
