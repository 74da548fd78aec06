package com.pelberex.studio.utils

import android.net.ConnectivityManager
import android.net.Network
import com.pelberex.studio.utils.WifiSsidReader.getSsid
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

/**
 * The callback of [WifiConnector]'s request for a Wi-Fi network: once the network is there and
 * the system has switched over, the process is bound to it if its SSID is the one asked for.
 */
@OptIn(DelicateCoroutinesApi::class)
class ConnectWifiNetworkCallback(
    private val ssid: String,
    private val onSuccess: () -> Unit,
    private val onFailed: () -> Unit
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // GlobalScope ties the work to no lifecycle: the callbacks run off the main thread and may
        // fire after the caller is gone.
        GlobalScope.launch {
            // Gives the system time to switch over before the SSID is compared.
            delay(3.seconds)
            if (ssid == WifiConnector.wifiManager.getSsid()) {
                // From here, all of this process's sockets go over this network.
                WifiConnector.connectivityManager.bindProcessToNetwork(network)
                onSuccess()
            } else {
                onFailed()
            }
        }
    }

    override fun onLost(network: Network) {
        Timber.e("onLost $ssid")
        // Unbinding first lets traffic fall back to the default network.
        WifiConnector.connectivityManager.bindProcessToNetwork(null)
        WifiConnector.disconnect()
    }

    /**
     * The request could not be met, so the connector is reset before failure is reported.
     */
    override fun onUnavailable() {
        WifiConnector.disconnect()
        onFailed()
    }
}
