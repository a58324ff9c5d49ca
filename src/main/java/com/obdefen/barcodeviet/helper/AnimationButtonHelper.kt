/*
 * Plays a short press bounce on a view. It scales to 90% around its centre in 150 ms, then one
 * reverse repeat brings it back in another 150 ms, so 300 ms in all.
 */
package com.obdefen.barcodeviet.helper

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

object AnimationButtonHelper {
    /**
     * A short press bounce: the view shrinks a little and grows back.
     */
    fun animationButton(context: Context, view: View) {
        val animation = ScaleAnimation(
            1f, 0.9f, 1f, 0.9f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 150
        animation.repeatCount = 1
        animation.repeatMode = Animation.REVERSE
        view.startAnimation(animation)
    }
}
