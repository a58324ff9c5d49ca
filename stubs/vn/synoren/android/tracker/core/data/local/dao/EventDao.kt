/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: the event table
 * (tracker_event), oldest first. Written from the callers only; EventDao_Impl implements it by hand.
 */
package vn.synoren.android.tracker.core.data.local.dao

import vn.synoren.android.tracker.core.data.model.db.Event

interface EventDao {
    /** @return the new row's id */
    fun insertEvent(event: Event): Long

    fun getTotalEvent(): Int

    /** @return the id of the [n]th oldest row (1-based), or -1 if there are fewer rows */
    fun getNthEventId(n: Int): Long

    /** Deletes every row whose id is at most [lastId]. */
    fun deleteNthFirstEvents(lastId: Long)

    /** @return up to [limit] oldest rows, in id order */
    fun getEvents(limit: Int): List<Event>
}
