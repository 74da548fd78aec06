/*
 * Checks two things about the device view model: which scanned names reach its new-device list,
 * and how it times out a reconnect. It runs in a MainActivity opened through CameraStandIns, so
 * the @After close() ends that activity and the Bluetooth link again. Scan results are handed
 * straight to an LeScanCallback built over the tree's Bluetooth helper, and the view model is the
 * one scoped to MainActivity. The companion starts the servers once per class, before any test
 * builds the app.
 */
package com.pelberex.studio.ui.device.control

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.pelberex.studio.MainActivity
import com.pelberex.studio.compoment.bluetooth.LeScanCallback
import com.pelberex.studio.compoment.bluetooth.NewDevice
import com.pelberex.studio.ui.device.CameraStandIns
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {
    private val main = CameraStandIns.open(Robolectric.buildActivity(MainActivity::class.java))
    private val viewModel = ViewModelProvider(main)[DeviceViewModel::class.java]
    private val helper = CameraStandIns.helper

    /**
     * Makes the helper see one device with this address and name, as if its own scan had found it.
     */
    private fun advertise(address: String, name: String) {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        shadowOf(device).setName(name)
        // The callback type 1 is ScanSettings.CALLBACK_TYPE_ALL_MATCHES; there is no scan record,
        // the signal strength is -50 and the timestamp is 0.
        LeScanCallback(helper).onScanResult(1, ScanResult(device, null, -50, 0))
    }

    @Test
    fun onlyNamesStartingWithOnAirReachTheScanList() {
        val found = mutableListOf<NewDevice>()
        viewModel.findNewDevices.observeForever { found += it }
        // Of the three names, "OnAir-1" and "onair mini" are expected through and "Speaker" is
        // not, so letter case must not matter to the filter.
        advertise("AA:BB:CC:DD:EE:01", "OnAir-1")
        advertise("AA:BB:CC:DD:EE:02", "Speaker")
        advertise("AA:BB:CC:DD:EE:03", "onair mini")
        // The view model hands each find from an IO thread back to the main thread, in any order.
        repeat(50) { if (found.size < 2) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // Names are sorted before comparing, because the finds can arrive in any order.
        assertEquals(listOf("OnAir-1", "onair mini"), found.mapNotNull { it.name }.sorted())
    }

    @Test
    fun reconnectingACameraThatNeverAdvertisesEndsFailed() {
        // No device ever advertises this address, so the connect can only end by timing out.
        viewModel.connectHistoryDevice("AA:BB:CC:DD:EE:09")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DeviceViewModel.STATE_CONNECTING, viewModel.connectState.value?.state)
        // Moves the main looper's clock on 16 seconds, so the view model's delayed failure has to
        // fire within that span for the test to pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertEquals(DeviceViewModel.STATE_CONNECT_FAILED, viewModel.connectState.value?.state)
    }

    @After
    fun closeScreens() = CameraStandIns.close()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() = CameraStandIns.start()
    }
}
