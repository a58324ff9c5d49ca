/*
 * View helpers used across screens: web pages set in the client settings, setting one listener on
 * many views, Glide loading with placeholders and shapes, and height animation. Each Glide helper
 * uses the same drawable while loading and on failure, so a null or broken URL leaves that
 * drawable showing. showWeb fills the configured URL and hands it to WebViewActivity.start.
 */
package com.obdefen.barcodeviet.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.helper.SizeHelper
import com.obdefen.barcodeviet.network.base.SettingManager
import com.obdefen.barcodeviet.screen.webview.WebViewActivity

object WidgetUtils {

    /**
     * Opens the web page that the client setting names for this screen, if it names one.
     */
    fun showWeb(activity: Activity, screen: String, barcode: String? = null, id: Long? = null) {
        // No client setting, no webWidgets map, or no entry for this screen makes it return
        // without opening anything.
        val url = SettingManager.clientSetting?.webWidgets?.get(screen) ?: return
        // For example, "p?b={barcode}&i={id}" with barcode "893" and id 5 gives "p?b=893&i=5". A
        // missing value becomes empty.
        WebViewActivity.start(activity, url.replace("{barcode}", barcode ?: "").replace("{id}", id?.toString() ?: ""))
    }

    fun setClickListener(listener: View.OnClickListener, vararg views: View) {
        views.forEach { it.setOnClickListener(listener) }
    }

    fun loadImageUrl(image: ImageView, url: String?, @DrawableRes error: Int = R.drawable.error_load_image) {
        // The placeholder defaults to error_load_image.
        Glide.with(image).load(url).placeholder(error).error(error).into(image)
    }

    fun loadImageUrlRounded4(image: ImageView, url: String?) {
        // CenterCrop runs before RoundedCorners, so the 4 dp corners (turned into pixels by
        // SizeHelper) round the cropped image.
        Glide.with(image).load(url).placeholder(R.drawable.error_load_image).error(R.drawable.error_load_image)
            .transform(CenterCrop(), RoundedCorners(SizeHelper.dpToPx(4))).into(image)
    }

    fun loadImageUrlRounded10FitCenter(image: ImageView, url: String?) {
        loadImageUrlRoundedFitCenter(image, url, SizeHelper.size10)
    }

    fun loadImageUrlRoundedFitCenter(image: ImageView, url: String?, radius: Int) {
        loadImageUrlRoundedFitCenter(image, url, R.drawable.error_load_image, radius)
    }

    /**
     * FitCenter keeps the whole image visible, and the corners round the fitted bitmap rather than
     * the view's edges.
     */
    fun loadImageUrlRoundedFitCenter(image: ImageView, url: String?, @DrawableRes error: Int, radius: Int) {
        Glide.with(image).load(url).placeholder(error).error(error)
            .transform(FitCenter(), RoundedCorners(radius)).into(image)
    }

    fun loadAva(url: String?, image: ImageView) {
        // Cropped to a circle. The default shop circle stands in while loading and on failure.
        Glide.with(image).load(url).placeholder(R.drawable.ic_default_circle_shop).error(R.drawable.ic_default_circle_shop)
            .circleCrop().into(image)
    }

    /**
     * Animates the view's height from one value to another.
     */
    fun changeViewHeight(view: View, from: Int, to: Int, duration: Long, listener: Animator.AnimatorListener? = null) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = duration
        animator.addUpdateListener {
            // The value is an Int because the animator came from ofInt. requestLayout on every
            // frame makes the new height take effect. The view must already have layout params.
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
        }
        // The listener is added before start, so it also receives the start callback.
        listener?.let { animator.addListener(it) }
        animator.start()
    }
}
