/*
 * Joins a Wi-Fi network by SSID and passphrase on Android Q and later through ConnectivityManager,
 * and can release that request afterwards. initialize must run first, since the managers are
 * lateinit and any other call before it throws. The callback is kept so disconnect can unregister
 * it.
 */
package com.pelberex.studio.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import androidx.annotation.RequiresApi
import com.pelberex.studio.utils.WifiSsidReader.getSsid

object WifiConnector {
  private var context: Application? = null
  internal lateinit var connectivityManager: ConnectivityManager
  private var networkCallback: ConnectivityManager.NetworkCallback? = null
  internal lateinit var wifiManager: WifiManager

  @RequiresApi(Build.VERSION_CODES.Q)
  fun connectWifiAtAndroidQ(
    ssid: String,
    pwd: String,
    onSuccess: () -> Unit, onFailed: () -> Unit
  ) {
    // Already on the requested network, so success is reported with no request made.
    if (wifiManager.getSsid() == ssid) {
      onSuccess()
      return
    }
    val specifier = WifiNetworkSpecifier.Builder()
      .setSsid(ssid)
      .setWpa2Passphrase(pwd)
      .build()
    // A request has INTERNET by default; removing it lets a network without internet access match.
    val request = NetworkRequest.Builder()
      .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      .setNetworkSpecifier(specifier)
      .build()
    ConnectWifiNetworkCallback(
      ssid,
      onSuccess,
      onFailed
    ).also {
      networkCallback = it
      connectivityManager.requestNetwork(request, it)
    }
  }

  fun disconnect() {
    networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
    // With nothing pending, disconnect only clears the field.
    networkCallback = null
  }

  fun initialize(context: Application) {
    this.context = context
    wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    connectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  }
}
