package com.obdefen.barcodeviet.services

import android.content.Context
import android.location.Geocoder
import android.location.Location

import com.google.android.gms.location.FusedLocationProviderClient

import java.io.IOException
import java.util.Locale

class ICLocationProvider(context: Context) {
    private val geocoder = Geocoder(context, Locale.getDefault())
    var client = FusedLocationProviderClient(context)
    var location: Location? = null

    init {
        refresh()
    }

    /**
     * A new request is made only while no location is cached. The result arrives asynchronously,
     * so location can still be null right after construction.
     */
    fun refresh() {
        if (location == null) {
            client.lastLocation.addOnSuccessListener { location = it }
        }
    }

    /**
     * Returns "" when there is no location, no geocoder match or the geocoder fails (no network or
     * no backend). Otherwise it gives only the first address line.
     */
    fun getAddress(): String = getAddress(location)

    fun getAddress(location: Location?): String {
        return if (location == null) ""
        else try {
            geocoder.getFromLocation(
                location.latitude, location.longitude, 1
            ).firstOrNull()?.getAddressLine(0) ?: ""
        } catch (e: IOException) { "" }
    }
}
