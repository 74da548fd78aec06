/*
 * Opens the Wi-Fi scan fragment inside MainActivity, feeds Robolectric's WifiManager fake scan
 * results, and checks both the listed rows and the join that follows a tap. A tap registers a
 * ConnectWifiNetworkCallback with ConnectivityManager; the test fetches it from the shadow,
 * reports the network joined itself, and waits for the process to bind to it. CameraStandIns
 * starts the servers once per class and closes the screens after each test.
 */
package com.pelberex.studio.ui.wifi

import com.pelberex.studio.tap
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.net.wifi.WifiSsid
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelberex.studio.MainActivity
import com.pelberex.studio.R
import com.pelberex.studio.ui.device.CameraStandIns
import com.pelberex.studio.ui.device.CameraStandIns.row
import com.pelberex.studio.ui.user.until
import com.pelberex.studio.utils.ConnectWifiNetworkCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo

/** J29: the phone's Wi-Fi scan (nothing in the program opens it). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class WifiScanFragmentTest {
    /**
     * A scan result with the given name and BSSID; an empty name makes a hidden network.
     */
    private fun network(ssid: String, bssid: String) = ScanResult().apply { wifiSsid = WifiSsid.fromBytes(ssid.toByteArray()); BSSID = bssid }

    @Test
    fun j29_theScanListsTheNamedNetworksAndATapJoinsTheTappedOne() {
        val app = RuntimeEnvironment.getApplication()
        CameraStandIns.allowBluetooth() // location permissions granted and location on, as the scan asks
        // Hosted by MainActivity: a Hilt fragment needs a Hilt activity.
        val main = CameraStandIns.open(Robolectric.buildActivity(MainActivity::class.java))
        val fragment = WifiScanFragment()
        // commitNow adds the fragment at once, so its view exists on the next line.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val wifi = app.getSystemService(WifiManager::class.java)
        shadowOf(wifi).setScanResults(listOf(network("Studio", "02:00:00:00:00:01"), network("", "02:00:00:00:00:02"), network("Office", "02:00:00:00:00:03")))
        // The fragment reads the scan results when this broadcast arrives.
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_ssid)
        // Three results give two rows, because the one with an empty name is dropped.
        until { list.adapter?.itemCount == 2 } // the hidden network is left out
        assertEquals("Office", row(list, 1).findViewById<TextView>(R.id.tv_name).text.toString())
        // Tapping row 1 asks the phone for the Office network.
        tap(row(list, 1))
        // The phone is asked for the network; once it has joined it, the app's traffic goes through it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // single() fails unless the tap registered exactly one such callback.
        val request = shadowOf(connectivity).networkCallbacks.filterIsInstance<ConnectWifiNetworkCallback>().single()
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Office") })
        val joined = ShadowNetwork.newInstance(7)
        // The callback is invoked directly, with network id 7, as if the phone had joined.
        request.onAvailable(joined)
        // Joining is confirmed once the process's traffic is bound to that same network.
        until { connectivity.boundNetworkForProcess == joined }
    }

    @After
    fun closeScreens() = CameraStandIns.close()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() = CameraStandIns.start()
    }
}
