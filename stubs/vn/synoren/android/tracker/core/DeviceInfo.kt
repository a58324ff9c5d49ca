/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: the device facts
 * sent with each session. Written from the callers only.
 */
package vn.synoren.android.tracker.core

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

class DeviceInfo(context: Context) {
    val platform: String = "android"
    val osVer: Int = Build.VERSION.SDK_INT
    val brand: String = Build.BRAND
    val model: String = Build.MODEL
    val manufacturer: String = Build.MANUFACTURER
    val carrier: String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: ""
}
