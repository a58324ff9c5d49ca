/*
 * A NestedScrollView whose touch scrolling can be switched off at runtime: setScrollingEnabled
 * sets a flag read by both touch handlers, and while it is false the view neither intercepts nor
 * handles touches.
 */
package com.obdefen.barcodeviet.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView có thể khoá cuộn.
 */
class LockableNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var isScrollable = true

    fun setScrollingEnabled(enabled: Boolean) {
        isScrollable = enabled
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isScrollable) super.onTouchEvent(ev) else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves the gesture to child views instead of claiming it as a scroll
        // drag.
        return if (isScrollable) super.onInterceptTouchEvent(ev) else false
    }
}
