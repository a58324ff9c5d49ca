/*
 * Shows whether a fixed iCheck package is installed and enabled by setting a title and icon to an
 * "open app" or "download app" state, and wires the icon's click to either launch that app or open
 * its store page. checkInstalled animates the card and disables the icon for 300 ms before acting.
 * checkInstalledDialog only forwards clicks to a ConfirmDialogListener. Every path uses the single
 * packageName chosen when the object is first loaded.
 */
package com.obdefen.barcodeviet.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.card.MaterialCardView
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.dialog.callback.ConfirmDialogListener

object ICheckInstalledHelper {
    private const val appPackageNameLive = "vn.icheck.android"
    private const val appPackageNameDev = "vn.icheck.android.develop"

    // Package of the iCheck app targeted by this build flavor
    private val packageName: String =
        if ("prod".contentEquals("prod")) appPackageNameLive else appPackageNameDev

    /**
     * Installed state is read only when this is called, so labels and listener stay as set if the
     * app is installed or removed later; call again to refresh. Each call replaces any earlier
     * click listener on image.
     */
    fun checkInstalled(
        context: Context,
        title: AppCompatTextView,
        image: AppCompatImageView,
        layout: MaterialCardView,
        target: String,
        key: String,
        data: String,
        onClickOpenApp: () -> Unit = {},
    ) {
        val packageManager: PackageManager = context.packageManager

        if (isPackageInstalled(packageManager)) {
            appInstalled(context, title, image)
            image.setOnClickListener {
                onClickOpenApp.invoke()
                AnimationButtonHelper.animationButton(context, layout)

                // Blocks further taps during the 300 ms wait so a quick double tap cannot start
                // the app twice; it is re-enabled only after the action has run.
                image.isClickable = false
                // Handler() with no looper binds to the calling thread's looper, here the main
                // thread since this runs in a click callback; the delay lets the button animation
                // play first.
                Handler().postDelayed({
                    launchApp(context, target, key, data)
                    image.isClickable = true
                }, 300)
            }
        } else {
            appNotInstall(context, title, image)

            image.setOnClickListener {
                AnimationButtonHelper.animationButton(context, layout)

                image.isClickable = false
                Handler().postDelayed({
                    openCHPlay(context)
                    image.isClickable = true
                }, 300)
            }
        }
    }

    /**
     * No animation or delay here: the listener decides what a tap does, typically by calling
     * launchApp or openCHPlay itself.
     */
    fun checkInstalledDialog(
        context: Context,
        title: AppCompatTextView,
        image: AppCompatImageView,
        listener: ConfirmDialogListener,
    ) {
        val packageManager: PackageManager = context.packageManager
        if (isPackageInstalled(packageManager)) {
            appInstalled(context, title, image)
            image.setOnClickListener {
                listener.onLaunchApp()
            }
        } else {
            appNotInstall(context, title, image)
            image.setOnClickListener {
                listener.onOpenCHplay()
            }
        }
    }

    /**
     * A package that is installed but disabled counts as not installed, so the user is sent to the
     * store instead; flags 0 asks for no extra metadata.
     */
    private fun isPackageInstalled(packageManager: PackageManager): Boolean {
        return try {
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Nothing starts when the package has no launch intent. A null or empty target opens the app's
     * launcher screen; any other target opens that link in the app.
     */
    fun launchApp(context: Context, target: String?, key: String?, data: String?) {
        val packageManager: PackageManager? = context.applicationContext.packageManager
        packageManager?.getLaunchIntentForPackage(packageName)?.run {
            addCategory(Intent.CATEGORY_LAUNCHER)

            if (!target.isNullOrEmpty()) {
                setClassName(packageName, "vn.icheck.android.screen.firebase.FirebaseDynamicLinksActivity")
                if (!key.isNullOrEmpty() && !data.isNullOrEmpty()) {
                    this.data = Uri.parse("icheck://$target?$key=$data")
                } else {
                    this.data = Uri.parse("icheck://$target")
                }
            }
            // Started from the application context, which works because getLaunchIntentForPackage
            // returns an intent that already carries FLAG_ACTIVITY_NEW_TASK.
            context.applicationContext?.startActivity(this)
        }
    }

    fun openCHPlay(context: Context) {
        try {
            // The market: scheme needs a store app; when none can handle it, the same listing is
            // opened as a web URL.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /**
     * This and appNotInstall write the same two views, so whichever ran last decides what is
     * shown.
     */
    private fun appInstalled(context: Context, title: AppCompatTextView, image: AppCompatImageView) {
        title.text = context.getString(R.string.mo_ung_dung_icheck)
        image.setImageResource(R.drawable.ic_open_app)
    }

    private fun appNotInstall(context: Context, title: AppCompatTextView, image: AppCompatImageView) {
        title.text = context.getString(R.string.tai_ung_dung_icheck)
        image.setImageResource(R.drawable.ic_download_icheck)
    }
}
