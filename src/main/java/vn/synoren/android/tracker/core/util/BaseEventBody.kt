/*
 * Stamps an event body just before it is tracked, setting its creation time, a new UUID and the
 * tracker's auto params. The visible-content variant also finalizes each child event, so every
 * child gets its own id and timestamp.
 */
package vn.synoren.android.tracker.core.util

import vn.synoren.android.tracker.core.Tracker
import vn.synoren.android.tracker.event.body.BaseEventBody
import vn.synoren.android.tracker.event.body.VisibleContentEventBody
import vn.synoren.android.tracker.util.TimeUtil
import vn.synoren.android.tracker.util.Unique

internal fun BaseEventBody.finalize(tracker: Tracker) {
  // This is set first because getAutoParams below reads eventCreatedAt.
  this.eventCreatedAt = TimeUtil.getTimeNow()
  this.eventId = Unique.generateUUID()

  // add auto params
  this.autoParams = tracker.getAutoParams(this.eventCreatedAt, this.sdkVersion, this.sdkId)
}

internal fun VisibleContentEventBody.finalize(tracker: Tracker) {
  this.eventCreatedAt = TimeUtil.getTimeNow()
  this.eventId = Unique.generateUUID()

  // add auto params
  this.autoParams = tracker.getAutoParams(this.eventCreatedAt, this.sdkVersion, this.sdkId)

  this.childEvents.forEach { it.finalize(tracker) }
}
