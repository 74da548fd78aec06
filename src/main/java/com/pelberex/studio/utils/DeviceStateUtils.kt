/*
 * Reports parts of the device state for callers holding a Context: whether Bluetooth is on,
 * whether a GPS or network location provider is enabled, and whether the active network has
 * internet capability. Each check gets its system service on every call and keeps no state of its
 * own. The remaining helpers turn HTML markup into a Spanned using the call that fits the API
 * level, and strip parenthesised text from strings.
 */
package com.pelberex.studio.utils

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Html
import android.text.Spanned
import java.util.regex.Pattern

object DeviceStateUtils {

    @SuppressLint("ObsoleteSdkInt")
    fun getHtmlText(text: String): Spanned {
        val spannable: Spanned
        // On API 24 and above the overload with flags is used in legacy mode, while older releases
        // only offer the single-argument form.
        spannable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
        return spannable
    }

    fun isBluetoothEnabled(context: Context): Boolean {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
        // A device without Bluetooth hardware has no adapter, and that case counts as disabled.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled
    }

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider being on is enough, and any exception thrown by the provider query is
        // reported as location off.
        return try {
            val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            gpsEnabled || networkEnabled
        } catch (e: Exception) {
            false
        }
    }

    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = if (network != null) connectivityManager.getNetworkCapabilities(network) else null

        // When there is no active network or no capabilities for it, the null-safe chain compares
        // null with true and yields false.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    fun removeBracketsContent(input: String): String {
        // The lazy match removes each bracketed span on its own, so "a(b)c(d)" becomes "ac".
        // Nesting is not balanced: in "x(a(b)c)y" the match "(a(b)" is removed, which leaves
        // "xc)y".
        val pattern = Pattern.compile("\\(.*?\\)")
        val matcher = pattern.matcher(input)
        return matcher.replaceAll("")
    }


}
