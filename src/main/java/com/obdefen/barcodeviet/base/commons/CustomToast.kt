/*
 * Builds a toast whose view is an inflated custom layout with one text label, styled by a type
 * code. Construction does all the work: the init block sets the duration, then picks a background
 * drawable and an entry animation for the label by type, then sets the message and installs the
 * view. Callers only need to construct it and call show.
 */
package com.obdefen.barcodeviet.base.commons

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.obdefen.barcodeviet.R
import android.view.LayoutInflater

class CustomToast(
    private val context: Context,
    private val message: String?,
    private val type: Int,
    private val mDuration: Int
) : Toast(context) {

    /**
     * Type codes read by initView; WARNING has no branch of its own and is handled by the fallback
     * case.
     */
    companion object {
        const val SUCCESS = 0
        const val ERROR = 1
        const val WARNING = 2
    }

    /**
     * Runs during construction, so the view is ready before any show call; scaleMiddleToSlide has
     * only a getter, so it can be read here.
     */
    init {
        initView()
    }

    private fun initView() {
        duration = mDuration
        val view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null)
        val txtTitle = view.findViewById<AppCompatTextView>(R.id.txtTitle)
        // SUCCESS gets green and a scale-in, ERROR gets the shake animation, and any other value,
        // including WARNING or an unknown code, gets orange and the bottom-to-top animation.
        when (type) {
            SUCCESS -> {
                txtTitle.setBackgroundResource(R.drawable.bg_green_corners_26)
                txtTitle.startAnimation(scaleMiddleToSlide)
            }

            ERROR -> {
                txtTitle.setBackgroundResource(R.drawable.bg_error_corners_26)
                val animationShake = AnimationUtils.loadAnimation(context, R.anim.shake)
                txtTitle.startAnimation(animationShake)
            }

            else -> {
                txtTitle.setBackgroundResource(R.drawable.bg_orange_corners_26)
                val animationScale =
                    AnimationUtils.loadAnimation(context, R.anim.bottom_to_top_enter)
                txtTitle.startAnimation(animationScale)
            }
        }
        txtTitle.text = message
        setView(view)
    }

    private val scaleMiddleToSlide: Animation
        get() {
            // Each read builds a new animation: X scale goes from 0 to 1 while Y stays at 1,
            // pivoting at half the label's width and its bottom edge, so the label widens outward
            // from its center.
            val scaleAnimation = ScaleAnimation(
                0f, 1f, 1f, 1f,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                1f
            )
            // Keeps the full-width end state after the 100 ms animation finishes.
            scaleAnimation.fillAfter = true
            scaleAnimation.duration = 100
            return scaleAnimation
        }
}
