/*
 * Requests a Wi-Fi network by SSID and WPA2 passphrase through the Android Q network-request API.
 * Once the system confirms that SSID, it binds the whole process to that network. initialize must
 * run first, because every other call reads the lateinit managers. connectWifiAtAndroidQ builds
 * the request, drops any earlier callback through disconnect, registers a new callback and reports
 * the result through onSuccess or onFailed. The one networkCallback field is shared by connect,
 * disconnect and the callback's own onLost and onUnavailable handlers.
 */
package com.pelberex.studio.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import com.pelberex.studio.utils.WifiManagerEx.getSsid
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

object ConnectivityManagerHelper {
    private lateinit var wifiManager: WifiManager
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var context: Application
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    fun initialize(context: Application) {
        this.context = context
        wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    fun connectWifiAtAndroidQ(
        ssid: String,
        pwd: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        // When the device is already on the target SSID, success is reported at once: no request
        // is made and no network is bound in this path.
        if (wifiManager.getSsid() == ssid) {
            onSuccess()
            return
        }
        val specifier = WifiNetworkSpecifier.Builder()
            .setSsid(ssid)
            .setWpa2Passphrase(pwd)
            .build()

        // Removing NET_CAPABILITY_INTERNET lets the request match a network that offers no
        // internet access.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifier)
            .build()

        // A later call first unregisters the earlier callback, so only one request is held at a
        // time.
        disconnect()
        networkCallback = object : ConnectivityManager.NetworkCallback() {

            override fun onLost(network: Network) {
                super.onLost(network)
                Timber.e("onLost ${wifiManager.getSsid()}")
                // Unbinding returns process traffic to the default network before the callback is
                // dropped.
                connectivityManager.bindProcessToNetwork(null)
                connectivityManager.unregisterNetworkCallback(this)
                // The identity check keeps a newer callback, registered by a later connect call,
                // from being cleared by this stale one.
                if (networkCallback === this) networkCallback = null
            }

            override fun onAvailable(network: Network) {
                // Give the system time to switch over before checking the connected SSID
                GlobalScope.launch {
                    // onSuccess and onFailed run on a GlobalScope coroutine, so they are invoked
                    // off the main thread.
                    delay(3.seconds)
                    Timber.e("onAvailable ")
                    if (ssid == wifiManager.getSsid()) {
                        // Binding routes all of this process's sockets over the requested network,
                        // even though it has no internet capability.
                        connectivityManager.bindProcessToNetwork(network)
                        onSuccess()
                    } else {
                        onFailed()
                    }
                }

            }

            override fun onUnavailable() {
                Timber.e("onUnavailable ")
                // Unregisters this callback and clears the field before failure is reported, so
                // the next connect starts fresh.
                disconnect()
                onFailed()
            }
        }
        connectivityManager.requestNetwork(request, networkCallback!!)
    }

    /**
     * When no callback is held, no system call is made; the field always ends up null.
     */
    fun disconnect() {
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback!!)
        }
        networkCallback = null
    }

}
