/*
 * Shows the app's dialogs from any screen through one shared object. The loading dialog is kept in
 * two fields, so showLoading and closeLoading must pair up. A second showLoading on the same
 * context while one shows does nothing, and closeLoading always clears both fields. Confirm and
 * notification dialogs are anonymous ConfirmDialog subclasses that route their button callbacks to
 * the given listener. The delayed open-app path bounces the tapped view and locks the given views;
 * after 300 ms on the main thread it unlocks them and opens the app dialog.
 */
package com.obdefen.barcodeviet.helper

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.StringRes
import com.obdefen.barcodeviet.base.dialog.callback.ConfirmDialogListener
import com.obdefen.barcodeviet.base.dialog.callback.NotificationDialogListener
import com.obdefen.barcodeviet.base.dialog.confirm.ConfirmDialog
import com.obdefen.barcodeviet.dialog.OpenAppiCheckDialog
import com.obdefen.barcodeviet.tracking.ClickName

/**
 * The app's dialogs: loading, confirm, notification, call, and the hand-off to the companion app.
 * In a confirm dialog "agree" answers onLaunchApp and "disagree" onOpenCHplay.
 */
object DialogHelper {
    /**
     * Matches the bounce in AnimationButtonHelper: 150 ms down plus 150 ms back is 300 ms, so the
     * dialog opens as the view settles.
     */
    private const val ANIMATION_DELAY = 300L
    private var loadingDialog: Dialog? = null
    private var loadingContext: Context? = null

    /**
     * One loading dialog at a time; one left by a screen that is gone is dropped, not dismissed.
     */
    fun showLoading(context: Context?) {
        // A null context shows nothing. The same context with a dialog already showing is a no-op,
        // so repeated calls do not stack spinners.
        if (context == null || (loadingDialog?.isShowing == true && loadingContext === context)) return
        loadingContext = context
        loadingDialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so only closeLoading removes it.
            setCancelable(false)
            show()
        }
    }

    fun closeLoading() {
        // With no dialog, or one already dismissed, this only clears the fields.
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
        loadingDialog = null
        loadingContext = null
    }

    fun showConfirm(context: Context?, message: String, isCancelable: Boolean, listener: ConfirmDialogListener) {
        if (context == null) return
        // Null title and null button labels are passed on as they are to ConfirmDialog.
        showConfirm(context, null, message, null, null, isCancelable, listener)
    }

    fun showConfirm(
        context: Context, title: String?, message: String?, disagree: String?, agree: String?,
        isCancelable: Boolean, listener: ConfirmDialogListener
    ) {
        object : ConfirmDialog(context, title, message, disagree, agree, isCancelable) {
            override fun onDisagree() = listener.onOpenCHplay()
            override fun onAgree() = listener.onLaunchApp()
            override fun onDismiss() {}
        }.show()
    }

    /**
     * A message with one button; the listener hears when it is pressed.
     */
    fun showNotification(context: Context, @StringRes messageID: Int, isCancelable: Boolean, listener: NotificationDialogListener) {
        object : ConfirmDialog(context, null, context.getString(messageID), null, null, isCancelable) {
            override fun onInitView() {
                super.onInitView()
                // Hidden after super.onInitView has set up the view, leaving agree as the only
                // button.
                binding.btnDisagree.visibility = View.GONE
            }

            override fun onDisagree() {}
            override fun onAgree() = listener.onDone()
            override fun onDismiss() {}
        }.show()
    }

    fun showDialogCallPhoneNumber(context: Context, phone: String) {
        showConfirm(context, null, "Bạn có muốn gọi tới số $phone?", null, null, true,
            object : ConfirmDialogListener {
                override fun onOpenCHplay() {}
                override fun onLaunchApp() {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call, so no call permission is needed.
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                }
            })
    }

    fun showDialogOpenOrDownloadApp(context: Context?, desc: String, target: String?, key: String?, data: String?, clickName: ClickName? = null) {
        if (context == null) return
        object : OpenAppiCheckDialog(context, desc, target, key, data, clickName) {
            override fun closeDialog() {}
        }.show()
    }

    /**
     * The tapped view bounces first; the dialog opens when the bounce is over.
     */
    fun showDialogOpenOrDownloadAppDelayAnim(
        context: Context?, desc: String, view: View, target: String?, key: String?, data: String?, clickName: ClickName? = null
    ) {
        showDialogOpenOrDownloadAppDelayAnimClickable(context, desc, arrayOf(view), target, key, data, clickName)
    }

    /**
     * Like showDialogOpenOrDownloadAppDelayAnim; the first view bounces and every given view stays
     * unclickable until the dialog opens, so a second tap cannot open another.
     */
    fun showDialogOpenOrDownloadAppDelayAnimClickable(
        context: Context?, desc: String, views: Array<out View>, target: String?, key: String?, data: String?, clickName: ClickName? = null
    ) {
        // An empty array returns at once, because views[0] is the view that bounces.
        if (context == null || views.isEmpty()) return
        AnimationButtonHelper.animationButton(context, views[0])
        views.forEach { it.isClickable = false }
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs 300 ms later on the main thread even if the caller has moved on, since nothing
            // cancels the posted task.
            views.forEach { it.isClickable = true }
            showDialogOpenOrDownloadApp(context, desc, target, key, data, clickName)
        }, ANIMATION_DELAY)
    }
}
