/*
 * Passes screen views, interactions and custom events to the tracker of the TerraApp instance
 * named barcodeviet, and drops each call when there is no tracker.
 */
package com.obdefen.barcodeviet.tracking.manager

import vn.synoren.android.tracker.core.TrackingInterface
import vn.synoren.android.tracker.event.body.CustomEventBody
import vn.synoren.android.tracker.event.body.InteractionContentEventBody
import vn.synoren.android.tracker.event.body.ScreenViewEventBody
import vn.synoren.android.tracker.manager.TerraTracker
import vn.synoren.terra.core.android.terra.TerraApp

object TrackingTekoManager {
    /**
     * lazy evaluates only once, so if terra.isInitialized is false at first use, tracker stays
     * null and every later call is ignored, even after TerraApp is initialized.
     */
    private val tracker: TrackingInterface? by lazy {
        val terra = TerraApp.getInstance("barcodeviet")
        if (terra.isInitialized) {
            TerraTracker.getInstance(terra)
        } else {
            null
        }
    }

    fun trackScreenView(screenView: ScreenViewEventBody) {
        tracker?.trackScreenViewEvent(screenView)
    }

    fun trackInteraction(interactionContent: InteractionContentEventBody) {
        tracker?.trackInteraction(interactionContent)
    }

    fun trackCustom(customEventBody: CustomEventBody) {
        tracker?.trackCustomEvent(customEventBody)
    }
}
