/*
 * Reports the soft keyboard's open or closed state and its height by watching layout passes of the
 * activity's content view. At construction the listener registers itself with the lifecycle. A
 * layout listener is attached on start only after enable() has been called, and it is removed on
 * stop. Each layout pass measures the distance from the largest visible-frame bottom seen so far
 * to the current bottom.
 */
package vn.synoren.android.core.util.android.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

open class KeyboardListener(
    private val activity: Activity,
    private val lifecycle: Lifecycle,
    private val callback: (KeyboardStatus, Int) -> Unit,
) : LifecycleObserver {
    private var enabled = false
    /**
     * Non-null while attached, which blocks a second registration on repeated start events.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    init {
        lifecycle.addObserver(this)
    }

    /**
     * If the lifecycle is already started, ON_START has passed, so the listener is attached now
     * instead of waiting.
     */
    fun enable() {
        enabled = true
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            addListener()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun addListener() {
        if (!enabled) return
        if (globalLayoutListener != null) return
        val contentView = activity.findViewById<View>(android.R.id.content)
        // The baseline is captured again on each attach, so a keyboard already open at that moment
        // lowers it until a taller frame is seen.
        var baseViewBottom = getViewBottom(contentView)
        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val currentBottom = getViewBottom(contentView)
                // The largest visible bottom seen is taken as the keyboard-closed baseline
                if (currentBottom > baseViewBottom) {
                    baseViewBottom = currentBottom
                }
                // For example, a baseline of 1920 and a current bottom of 1100 give a height of
                // 820; with extraHeight 0 the callback receives OPEN and 820.
                var height = baseViewBottom - currentBottom
                // Subclasses can override extraHeight to subtract a fixed amount, and any result
                // at or below zero is reported as CLOSED with a height of 0.
                height -= extraHeight
                if (height > 0) {
                    callback(KeyboardStatus.OPEN, height)
                } else {
                    callback(KeyboardStatus.CLOSED, 0)
                }
            }
        }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    protected open val extraHeight: Int
        get() = 0

    private fun getViewBottom(view: View): Int {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        return rect.bottom
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun removeListener() {
        val contentView = activity.findViewById<View>(android.R.id.content)
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        // Clearing the field lets the next ON_START attach a fresh listener with a new baseline.
        globalLayoutListener = null
    }

    enum class KeyboardStatus {
        OPEN, CLOSED
    }
}
