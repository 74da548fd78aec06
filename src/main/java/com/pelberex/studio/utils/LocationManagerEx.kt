/*
 * Checks whether any location provider is on and opens the system location settings.
 */
package com.pelberex.studio.utils

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

object LocationManagerEx {
    fun Context.isLocationEnable(): Boolean {
        val locationManager =
            this@isLocationEnable.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Uses the non-short-circuit or, so both providers are queried; the result is true when
        // either is enabled.
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) or
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun Context.openLocationService() {
        // startActivity returns no result, so the new state must be read again with
        // isLocationEnable.
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
