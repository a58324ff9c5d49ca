/*
 * A flag read on every touch decides whether ViewPager's own swipe handling runs at all.
 */
package com.obdefen.barcodeviet.helper

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swipe can be turned off; pages still change through setCurrentItem.
 */
class ViewPagerNoScroll(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var isPagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        isPagingEnabled = enabled
    }

    /**
     * When paging is disabled, both handlers return false without calling ViewPager, so drags
     * neither move pages nor are taken from child views.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = isPagingEnabled && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = isPagingEnabled && super.onInterceptTouchEvent(ev)
}
