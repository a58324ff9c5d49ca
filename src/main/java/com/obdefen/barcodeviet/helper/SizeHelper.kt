/*
 * Converts dp to pixels with the system density and truncates: 10 dp at density 2.625 gives 26 px.
 */
package com.obdefen.barcodeviet.helper

import android.content.res.Resources

object SizeHelper {
    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    fun dpToPx(dp: Int): Int = (dp * density).toInt()

    val size10: Int
        get() = dpToPx(10)

    fun getSize4(): Float = 4 * density
}
