/*
 * Every toast goes through show, which builds a CustomToast with one of three styles and a short
 * or long duration. The overloads that take a resource id look up the text first. With a null
 * context they pass "" on, and show then drops it. showPopup is a separate path for push messages:
 * it is always long and needs a non-null context.
 */
package com.obdefen.barcodeviet.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.obdefen.barcodeviet.base.commons.CustomToast
import com.obdefen.barcodeviet.util.custom.CustomPopupNotification

/**
 * Styled toasts; a null context shows nothing.
 */
object ToastUtils {

    /**
     * The message may be null and is handed to CustomToast unchanged.
     */
    private fun show(context: Context?, message: String?, type: Int, duration: Int) {
        context?.let { CustomToast(it, message, type, duration).show() }
    }

    fun showShortSuccess(context: Context?, message: String) = show(context, message, CustomToast.SUCCESS, Toast.LENGTH_SHORT)

    /**
     * context?.getString skips the lookup when there is no context, so no resource is read.
     */
    fun showShortSuccess(context: Context?, @StringRes messageID: Int) = showShortSuccess(context, context?.getString(messageID) ?: "")

    fun showLongSuccess(context: Context?, message: String) = show(context, message, CustomToast.SUCCESS, Toast.LENGTH_LONG)

    fun showShortWarning(context: Context?, message: String) = show(context, message, CustomToast.WARNING, Toast.LENGTH_SHORT)

    fun showShortWarning(context: Context?, @StringRes messageID: Int) = showShortWarning(context, context?.getString(messageID) ?: "")

    fun showLongWarning(context: Context?, message: String) = show(context, message, CustomToast.WARNING, Toast.LENGTH_LONG)

    fun showLongWarning(context: Context?, @StringRes messageID: Int) = showLongWarning(context, context?.getString(messageID) ?: "")

    fun showShortError(context: Context?, message: String) = show(context, message, CustomToast.ERROR, Toast.LENGTH_SHORT)

    fun showShortError(context: Context?, @StringRes messageID: Int) = showShortError(context, context?.getString(messageID) ?: "")

    fun showLongError(context: Context?, message: String) = show(context, message, CustomToast.ERROR, Toast.LENGTH_LONG)

    fun showLongError(context: Context?, @StringRes messageID: Int) = showLongError(context, context?.getString(messageID) ?: "")

    /**
     * The in-app popup of a push message received while the app is open.
     */
    fun showPopup(context: Context, title: String?, message: String?) {
        // PushTrackingTest reads this popup through ShadowToast.getLatestToast, so it is shown as
        // a toast whose view holds tvTitle and tvMess1.
        CustomPopupNotification(context, title, message, Toast.LENGTH_LONG).show()
    }
}
