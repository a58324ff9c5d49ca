/*
 * Shows a toast whose custom view is inflated from the popup_notification layout, with the title
 * and message filled in and a drop-down animation started on the container. All setup runs once,
 * from the initializer, while the object is being constructed.
 */
package com.obdefen.barcodeviet.util.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import com.obdefen.barcodeviet.R

class CustomPopupNotification(
    private val context: Context,
    private val title: String?,
    private val message: String?,
    private val mDuration: Int
) :
    Toast(context) {
    init {
        // Constructor properties are assigned before the init block runs, so initView can read
        // them. The view is therefore complete before a caller can call show().
        initView()
    }

    private fun initView() {
        duration = mDuration
        val view = LayoutInflater.from(context).inflate(R.layout.popup_notification, null)
        val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvMess = view.findViewById<AppCompatTextView>(R.id.tvMess1)
        val constraintLayout = view.findViewById<LinearLayout>(R.id.constraintLayout)
        val anim = AnimationUtils.loadAnimation(context, R.anim.down_from_top)
        constraintLayout.startAnimation(anim)
        tvTitle.text = title
        tvMess.text = message
        this.view = view
    }
}
