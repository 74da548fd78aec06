/*
 * Context helpers that check whether network or GPS location is enabled and that open the system
 * screen for location settings.
 */
package com.pelberex.studio.utils

import android.content.Context
import android.content.Intent
import android.location.LocationManager

object LocationUtils2 {

    fun Context.isLocationEnable(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The non-short-circuit "or" queries both providers and returns true if either one is on.
        // Unlike DeviceStateUtils.isLocationEnabled, this check does not catch exceptions.
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) or locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    // The same, for callers that pass the context as the argument.
    @JvmName("isLocationEnableIn")
    fun isLocationEnable(context: Context): Boolean = context.isLocationEnable()

    fun Context.openLocationService() {
        // The intent is started from this Context with no flags added.
        startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
