/*
 * Keeps a live list of nearby Wi-Fi networks for the UI, and reads values passed in through
 * SavedStateHandle. On construction it registers a receiver for scan-result broadcasts, and
 * onCleared unregisters it. startScan requests a scan every 10 seconds inside viewModelScope. Each
 * broadcast that arrives after such a scan rebuilds wifiList, but only while fine location
 * permission is granted. Without that permission the list keeps its previous value.
 */
package com.pelberex.studio.ui.wifi

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.pelberex.studio.model.entity.PublishLive
import com.pelberex.studio.model.entity.WifiItem
import com.pelberex.studio.utils.PermissionUtils
import com.pelberex.studio.utils.WifiSsidReader
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class WifiScanViewModel(val context: Application, private val savedStateHandle: SavedStateHandle) : AndroidViewModel(context) {
    private val TAG = "WifiVm"

    /**
     * The WifiManager is fetched on first use, which happens either in the scan loop or when
     * results are parsed.
     */
    private val wifiManager by lazy { context.getSystemService(Context.WIFI_SERVICE) as WifiManager }
    val wifiList = MutableLiveData<List<WifiItem>>()


    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // The String? equals extension returns false for a null action, so an intent without
            // an action is ignored.
            if (intent.action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                parserWifiResult()
            }

        }

    }

    /**
     * Registration happens once per instance and must stay paired with the unregisterReceiver call
     * in onCleared.
     */
    init {
        context.registerReceiver(receiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
    }

    companion object {
        const val KEY_ID = "KEY_ID"
    }

    /**
     * The lint warning is suppressed because the permission is checked at runtime just below,
     * before scanResults is read.
     */
    @SuppressLint("MissingPermission")
    private fun parserWifiResult() {
        if (PermissionUtils.checkPermissions(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )) {
            val result = wifiManager.scanResults
            // Each scan result becomes a WifiItem made from its trimmed SSID and its BSSID. Items
            // whose SSID is blank after trimming are dropped.
            val list = result.map { WifiItem(WifiSsidReader.getTrimSSid(it), it.BSSID) }.filter { it.ssid.isNotBlank() }
            // This assigns value directly rather than posting it, which relies on onReceive
            // running on the main thread.
            wifiList.value = list
        }
    }

    fun getKey(): String? {
        return savedStateHandle[KEY_ID]
    }

    /**
     * This is a one-shot read: the entry is removed after it is read, so a second call returns
     * null until the entry is set again.
     */
    fun getPublishLive(): PublishLive? {
        val live = savedStateHandle.get<PublishLive>("PublishLive")
        savedStateHandle.remove<PublishLive>("PublishLive")
        return live
    }

    override fun onCleared() {
        super.onCleared()
        // This must come before the instance is discarded, or the receiver would stay registered
        // against the application context.
        context.unregisterReceiver(receiver)

    }

    /**
     * Each call launches its own loop. A loop ends only when viewModelScope is cancelled as the
     * ViewModel is cleared, and delay suspends it between scans without blocking the thread.
     */
    fun startScan() {
        viewModelScope.launch {
            while (isActive) {
                wifiManager.startScan()
                delay(10.seconds)
            }
        }

    }

}
