package com.pelberex.studio.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Looper
import com.pelberex.studio.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LocationUtils {

    /**
     * Asks for one location fix from the first enabled provider; without the location permission
     * or an enabled provider the callback is never called.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(context: Context, callback: (Double, Double) -> Unit) {
        // Only the coarse permission is checked. Without it, the function returns without calling
        // back.
        if (!PermissionUtils.checkPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION)) return
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The network provider is preferred over GPS when both are enabled.
        val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .firstOrNull { locationManager.isProviderEnabled(it) } ?: return
        // With 0 ms and 0 m, a fix is delivered as soon as it comes. The listener runs on the main
        // looper and is given the manager.
        locationManager.requestLocationUpdates(
            provider, 0L, 0f, OneShotLocationListener(locationManager, callback), Looper.getMainLooper()
        )
    }

    /**
     * The ISO country code of a place, from the platform geocoder; null when it finds none.
     */
    @Suppress("DEPRECATION")
    suspend fun getCountryCodeFrom(lat: Double, lon: Double): String? = withContext(Dispatchers.IO) {
        // getFromLocation blocks, hence the IO dispatcher. A thrown error, a null list and an
        // empty list all give null. At most one result is asked for.
        runCatching { Geocoder(App.appContext).getFromLocation(lat, lon, 1)?.firstOrNull()?.countryCode }.getOrNull()
    }
}
