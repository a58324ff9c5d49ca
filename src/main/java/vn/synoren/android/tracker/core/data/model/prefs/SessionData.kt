/*
 * Holds a session id with its last event time, stored and restored as one comma-joined string such
 * as "abc,42".
 */
package vn.synoren.android.tracker.core.data.model.prefs

internal data class SessionData(val id: String, val lastEventTime: Long) {
  override fun toString(): String {
    return "$id,$lastEventTime"
  }

  companion object {
    fun fromString(source: String): SessionData? {
      val list = source.split(",")
      return try {
        // A missing or non-numeric second field throws here, so the catch returns null; any fields
        // after the second are ignored.
        SessionData(list[0], list[1].toLong())
      } catch (e: Throwable) {
        null
      }
    }
  }
}
