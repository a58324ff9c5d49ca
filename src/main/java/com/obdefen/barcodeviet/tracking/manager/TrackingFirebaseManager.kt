/*
 * Forwards named events to Firebase Analytics.
 */
package com.obdefen.barcodeviet.tracking.manager

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.obdefen.barcodeviet.BarcodeVietApplication

object TrackingFirebaseManager {
    /**
     * Created on the first logEvent call, so the application instance must be available by then.
     */
    private val firebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(BarcodeVietApplication.getInstance())
    }

    fun logEvent(eventName: String, bundle: Bundle? = null) {

        firebaseAnalytics.logEvent(eventName, bundle)
    }
}
