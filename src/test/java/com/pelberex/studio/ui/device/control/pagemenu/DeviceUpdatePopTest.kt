/*
 * Tests the firmware update pop: how it compares versions, and the refusal it shows for each unfit
 * camera state. The view model is built from the same providers the component uses. The pop is
 * shown in a bare AppCompatActivity. The camera's Wi-Fi, battery and device state are then set by
 * hand in the model's live data. Each case ends by reading the last toast.
 */
package com.pelberex.studio.ui.device.control.pagemenu

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.pelberex.studio.SingletonComponentImpl
import com.pelberex.studio.StringResIds
import com.pelberex.studio.model.entity.WifiInfo
import com.pelberex.studio.model.response.RespBatteryState
import com.pelberex.studio.model.response.RespDeviceState
import com.pelberex.studio.repository.api.CloudApi
import com.pelberex.studio.repository.api.FileDownloadApi
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.repository.http.HostInterceptor
import com.pelberex.studio.ui.device.CameraStandIns
import com.pelberex.studio.ui.device.control.page.UpdateFirmwareViewModel
import com.pelberex.studio.ui.user.lastToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The firmware update: offered for a newer version, refused while the camera could not finish it. */
@RunWith(RobolectricTestRunner::class)
class DeviceUpdatePopTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Built as the tree builds it for the console. */
    private fun model(): UpdateFirmwareViewModel {
        // The component is read through CameraStandIns, so the app it belongs to is the one the
        // test runner built for this test.
        val c = CameraStandIns.component
        return UpdateFirmwareViewModel(
            SingletonComponentImpl.onAirBluetoothApiProvider(c).get() as OnAirBluetoothApi, c.brave7Repository,
            SingletonComponentImpl.hostInterceptorProvider(c).get() as HostInterceptor,
            SingletonComponentImpl.pelberexLiveApiProvider(c).get() as CloudApi,
            SingletonComponentImpl.downloadApiProvider(c).get() as FileDownloadApi,
        )
    }

    /** Shows the pop, lets the camera's state arrive after the update tap and returns the toast. */
    private fun refusalFor(cardStatus: String, ac: Int, capacity: Int, ip: String? = "127.0.0.1"): String {
        // A new model for each case, so values set in an earlier case cannot carry over into the
        // next.
        val model = model()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The current version is passed with a leading "V" and the offered one without, the same
        // pairing that hasNewVersion is given below.
        XPopup.Builder(activity).asCustom(DeviceUpdatePop(activity, "V1.0.0", "1.0.1", "http://127.0.0.1/fw.zip", null, model, null)).show()
        // Idles once so the pop is on show before the camera's state arrives.
        shadowOf(Looper.getMainLooper()).idle()
        // The ip defaults to loopback, so only the last case lacks a Wi-Fi address.
        model.wifiInfo.value = WifiInfo("camera", ip = ip)
        // The third argument is the mains flag: 1 means on mains and 0 means off.
        model.batteryState.value = RespBatteryState(capacity, 0, ac)
        model.deviceState.value = RespDeviceState(80, 100, 0, false, false, cardStatus)
        shadowOf(Looper.getMainLooper()).idle()
        return lastToast()
    }

    @Test
    fun newerVersionComparesPartByPart() {
        val model = model()
        // Parts are compared as numbers after the "V" is dropped: 10 beats 9 in the third part,
        // although "10" sorts before "9" as text.
        assertTrue(model.hasNewVersion("V1.2.9", "1.2.10"))
        // The second parts, 10 against 9, decide it: the offered 1.9.9 is older, so no update is
        // offered.
        assertFalse(model.hasNewVersion("V1.10.0", "1.9.9"))
        // Equal versions are not newer.
        assertFalse(model.hasNewVersion("V1.2.3", "1.2.3"))
    }

    @Test
    fun refusedWithoutSdCardOrOnLowBatteryOrOffMains() {
        // Each case breaks exactly one condition and keeps the rest fit (card SD_NORMAL, mains 1,
        // 90 %, an ip), so which check runs first does not change the toast. Here the card is
        // UNPLUGGED.
        assertEquals(context.getString(StringResIds.s131), refusalFor("UNPLUGGED", 1, 90))
        // Only the battery is unfit: 20 % capacity, though on mains with a normal card.
        assertEquals(context.getString(StringResIds.s254), refusalFor("SD_NORMAL", 1, 20))
        // Only the mains is unfit: 90 % capacity but ac 0.
        assertEquals(context.getString(StringResIds.s255), refusalFor("SD_NORMAL", 0, 90))
        // Only the ip is missing, with a card, mains and 90 %.
        assertEquals(context.getString(StringResIds.s242), refusalFor("SD_NORMAL", 1, 90, ip = null))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() = CameraStandIns.start()
    }
}
