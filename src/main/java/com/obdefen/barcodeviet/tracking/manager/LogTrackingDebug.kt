/*
 * Writes a readable copy of each tracking call to Logcat at info level under the tag
 * future_tracking, with a header that names the destination, Teko or Firebase. Its method names
 * mirror those of TrackingTekoManager and TrackingFirebaseManager.
 */
package com.obdefen.barcodeviet.tracking.manager

import android.os.Bundle
import android.util.Log
import vn.synoren.android.tracker.event.body.InteractionContentEventBody
import vn.synoren.android.tracker.event.body.ScreenViewEventBody

object LogTrackingDebug {

    /**
     * Only the screen name is logged; the content type is left out.
     */
    fun trackScreenView(screenView: ScreenViewEventBody) {
        Log.i(
            "future_tracking",
            "\n" +
                "tracking\n====Teko====\n" +
                "event name: ${screenView.screenName.value}\n"
        )
    }

    fun trackInteraction(interactionContent: InteractionContentEventBody) {
        Log.i(
            "future_tracking",
            "\n" +
                "tracking\n====Teko====\n" +
                "event name: ${interactionContent.contentName.value}\n" +
                "regionName: ${interactionContent.regionName.value}\n" +
                "target: ${interactionContent.target.value}"
        )
    }

    /**
     * A null bundle leaves an empty final line.
     */
    fun firebaseLogEvent(eventName: String, bundle: Bundle?) {
        Log.i(
            "future_tracking",
            "\n" +
                "tracking\n====Firebase====\n" +
                "event name: $eventName\n" +
                "${bundle?.toString() ?: ""}"
        )
    }
}
