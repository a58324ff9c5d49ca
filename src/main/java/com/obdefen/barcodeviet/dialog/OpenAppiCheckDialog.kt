/*
 * Abstract popup that invites the user to open or install another app. It records tracking events
 * for view, open, download and close, and leaves the close action to subclasses through
 * closeDialog. ICheckInstalledHelper receives the title and image views and a listener. Each
 * listener branch animates the image, then after 300 ms closes the popup and hands off to the
 * store or the app.
 */
package com.obdefen.barcodeviet.dialog

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.dialog.base.BaseDialog
import com.obdefen.barcodeviet.base.dialog.callback.ConfirmDialogListener
import com.obdefen.barcodeviet.databinding.DialogOpenAppIcheckBinding
import com.obdefen.barcodeviet.helper.AnimationButtonHelper
import com.obdefen.barcodeviet.helper.ICheckInstalledHelper
import com.obdefen.barcodeviet.tracking.ClickName
import com.obdefen.barcodeviet.tracking.TrackingUtils

abstract class OpenAppiCheckDialog(
    context: Context,
    val desc: String,
    val target: String?,
    val key : String ? = null,
    val data : String ? = null,
    val clickName : ClickName? = null
) :
    BaseDialog<DialogOpenAppIcheckBinding>(context, R.style.DialogTheme) {

    override fun inflaterLayout(layoutInflater: LayoutInflater): DialogOpenAppIcheckBinding {
        return DialogOpenAppIcheckBinding.inflate(layoutInflater)
    }

    override fun onInitView() {

        // A null clickName is tracked as an empty name, as in every tracking call here.
        TrackingUtils.trackingPopupAppView(clickName?.value ?: "")


        val imgOpenApp = binding.imgOpenApp


        binding.tvDesc.text = desc

        ICheckInstalledHelper.checkInstalledDialog(context, binding.tvTitle, imgOpenApp, object : ConfirmDialogListener{
            override fun onOpenCHplay() {

                TrackingUtils.trackingPopupAppDownLoad(clickName?.value ?: "")

                AnimationButtonHelper.animationButton(context, imgOpenApp)
                // Blocks repeat taps during the 300 ms window; clickability is restored after the
                // hand-off.
                imgOpenApp.isClickable = false
                Handler().postDelayed(Runnable {
                    dismiss()
                    ICheckInstalledHelper.openCHPlay(context)
                    imgOpenApp.isClickable = true
                }, 300)
            }

            override fun onLaunchApp() {

                TrackingUtils.trackingPopupAppOpen(clickName?.value ?: "")

                AnimationButtonHelper.animationButton(context, imgOpenApp)
                imgOpenApp.isClickable = false
                Handler().postDelayed(Runnable {
                    dismiss()
                    // target, key and data are passed unchanged to the launch helper.
                    ICheckInstalledHelper.launchApp(context, target, key, data)
                    imgOpenApp.isClickable = true
                }, 300)
            }
        })



        // Each dismissal, including the delayed ones above, logs the close event and then calls
        // closeDialog.
        setOnDismissListener {

            TrackingUtils.trackingPopupAppClose(clickName?.value ?: "")

            closeDialog()
        }



        // closeDialog runs through the dismiss listener.
        binding.imgClose.setOnClickListener {
            dismiss()
        }



    }

    /**
     * Subclass hook that runs on every dismissal, after the close event is tracked.
     */
    protected abstract fun closeDialog()


    override fun isDialogCancelable(): Boolean = true
}
