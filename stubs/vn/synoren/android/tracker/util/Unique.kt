/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves. Written from the
 * callers only.
 */
package vn.synoren.android.tracker.util

import java.util.UUID

object Unique {
    fun generateUUID(): String = UUID.randomUUID().toString()
}
