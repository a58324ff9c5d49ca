/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves. A CRITICAL event
 * is uploaded at once; others wait for a batch. Written from the callers only.
 */
package vn.synoren.android.tracker.core.event

enum class ImportantLevel {
    NORMAL,
    CRITICAL
}
