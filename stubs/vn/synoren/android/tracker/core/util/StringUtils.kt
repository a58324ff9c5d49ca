/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves. Written from the
 * callers only.
 */
package vn.synoren.android.tracker.core.util

object StringUtils {
    /** A blank value is reported as "unknown", like the other unparsed error fields. */
    @JvmStatic
    fun noneBlank(value: String): String = value.ifBlank { "unknown" }
}
