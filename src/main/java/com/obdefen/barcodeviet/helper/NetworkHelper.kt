/*
 * Answers connectivity and location checks from system services. A null context counts as offline
 * and as location off.
 */
package com.obdefen.barcodeviet.helper

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.provider.Settings

object NetworkHelper {

    @Suppress("DEPRECATION")
    fun isNotConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return true
        // Counts as not connected when there is no active network or when it is still connecting.
        return manager.activeNetworkInfo?.isConnected != true
    }

    /**
     * Whether a location provider (GPS or network) is switched on.
     */
    fun isOpenedGPS(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun openSettingGPS(context: Context?) {
        // Opens the system location settings; does nothing on a null context.
        context?.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
