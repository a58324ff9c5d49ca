package vn.synoren.android.tracker.core.data.model.db

/**
 * Data representation of an event in the database
 */
data class Event(
    val id: Long?,
    var eventId: String,
    var eventName: String,
    var eventBody: String,
    var innerEventCount: Int
)
