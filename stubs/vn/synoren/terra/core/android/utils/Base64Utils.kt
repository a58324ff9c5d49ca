/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: Base64 of a
 * string's UTF-8 bytes. Written from the callers only.
 */
package vn.synoren.terra.core.android.utils

import android.util.Base64

object Base64Utils {
    @JvmStatic
    fun encode(source: String): String = Base64.encodeToString(source.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
