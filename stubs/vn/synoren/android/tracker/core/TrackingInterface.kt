/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves. Written from the
 * callers only.
 */
package vn.synoren.android.tracker.core

import vn.synoren.android.tracker.event.body.CustomEventBody
import vn.synoren.android.tracker.event.body.ErrorEventBody
import vn.synoren.android.tracker.event.body.InteractionContentEventBody
import vn.synoren.android.tracker.event.body.ScreenViewEventBody
import vn.synoren.android.tracker.event.body.VisibleContentEventBody

interface TrackingInterface {
    fun trackScreenViewEvent(body: ScreenViewEventBody)

    fun trackInteraction(body: InteractionContentEventBody)

    fun trackCustomEvent(body: CustomEventBody)

    /** The items are sent together as the children of one event. */
    fun trackVisibleContentEvent(bodies: List<VisibleContentEventBody>)

    fun trackErrorEvent(body: ErrorEventBody)
}
