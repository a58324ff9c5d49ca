/*
 * Checks runtime permissions, requests missing ones, reads request results and opens the app's
 * system settings page. The isAllowPermission overloads differ in argument order and nullability;
 * a null Context counts as not granted. checkPermission only starts a request and returns the
 * state at call time, so the outcome arrives later in the Activity's onRequestPermissionsResult,
 * where checkResult reads grantResults.
 */
package com.obdefen.barcodeviet.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat

object PermissionHelper {
    // Check permission
    fun isAllowPermission(permission: String, context: Context?): Boolean = context?.let { ActivityCompat.checkSelfPermission(it, permission) } == PackageManager.PERMISSION_GRANTED

    fun isAllowPermission(context: Context?, permission: String) = context?.let {
        ActivityCompat.checkSelfPermission(it, permission)
    } == PackageManager.PERMISSION_GRANTED

    fun isAllowPermission(activity: Activity, permission: String): Boolean = ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * An empty array returns true because there is nothing to deny.
     */
    fun isAllowPermission(permission: Array<String>, activity: Activity): Boolean {
        permission.indices.forEach {
            if (ActivityCompat.checkSelfPermission(activity, permission[it]) != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    /**
     * Null context returns false before any check; an empty array still returns true.
     */
    fun isAllowPermission(context: Context?, permission: Array<String>): Boolean {
        if (context == null) return false
        permission.indices.forEach {
            if (ActivityCompat.checkSelfPermission(context, permission[it]) != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    fun isAllowPermission(activity: Activity, permission: Array<String>): Boolean {
        permission.indices.forEach {
            if (ActivityCompat.checkSelfPermission(activity, permission[it]) != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    // Request permission
    fun checkPermission(activity: Activity, permission: Array<String>, request: Int): Boolean {
        var allow = true
        permission.indices.forEach {
            if (ActivityCompat.checkSelfPermission(activity, permission[it]) != PackageManager.PERMISSION_GRANTED) {
                allow = false
                // return@forEach ends only this lambda call, so the loop still visits the
                // remaining entries; allow stays false once set.
                return@forEach
            }
        }
        if (!allow) {
            var show = true
            permission.indices.forEach {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission[it])) {
                    show = false
                    return@forEach
                }
            }
            if (show) ActivityCompat.requestPermissions(activity, permission, request)
            else ActivityCompat.requestPermissions(activity, permission, request)
        }
        return allow
    }

    /**
     * Returns false right after requesting, since the answer only comes back in
     * onRequestPermissionsResult.
     */
    fun checkPermission(activity: Activity, permission: String, request: Int): Boolean {
        if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) ActivityCompat.requestPermissions(activity, arrayOf(permission), request)
            else ActivityCompat.requestPermissions(activity, arrayOf(permission), request)
            return false
        }
        return true
    }

    /**
     * An empty array counts as not granted. Android passes an empty array when the request is
     * interrupted.
     */
    fun checkResult(grantResults: IntArray): Boolean {
        // E.g. [0, -1] stops at index 1 and returns false; [0, 0] returns true; [] skips the loop
        // and returns false.
        grantResults.indices.forEach {
            if (grantResults[it] == PackageManager.PERMISSION_DENIED) return false
        }
        return grantResults.isNotEmpty()
    }

    /**
     * Opens the system app details screen for uri package:<this app's package>, where permissions
     * denied with "don't ask again" can be granted by hand. Pass an Activity, since a non-Activity
     * Context needs FLAG_ACTIVITY_NEW_TASK, which is not set here.
     */
    fun openPermissionSetting(context: Context) {
        Intent().run {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
            context.startActivity(this)
        }
    }
}
