/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves. Written from the
 * callers only.
 */
package vn.synoren.android.tracker.event

object ScreenViewEventIdentifier {
    enum class ScreenViewEventName {
        EnterScreenView
    }
}
