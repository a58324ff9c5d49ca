/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: logcat under the
 * tag "Tracker". Written from the callers only.
 */
package vn.synoren.android.tracker.util

import android.util.Log

object LogUtil {
    private const val TAG = "Tracker"

    fun i(message: String) {
        Log.i(TAG, message)
    }

    fun e(message: String, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }
}
