/*
 * Location listener that handles only the first fix it receives. On that update it unregisters
 * itself from the given LocationManager and passes the latitude and longitude to the callback.
 * Provider and status events are ignored.
 */
package com.pelberex.studio.utils

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

class OneShotLocationListener(
    private val locationManager: LocationManager,
    private val callback: (Double, Double) -> Unit
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        // Unregistering before the callback runs means the listener is already removed even if the
        // callback throws or asks for updates again.
        locationManager.removeUpdates(this@OneShotLocationListener)
        // 在这里处理获取到的纬度和经度
        callback.invoke(latitude, longitude)
    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }
}
