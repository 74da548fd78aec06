package com.pelberex.studio.ui.device.control.pagemenu

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.lxj.xpopup.XPopup
import com.pelberex.studio.App
import com.pelberex.studio.ResourceIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper
import com.pelberex.studio.model.entity.WifiInfo
import com.pelberex.studio.model.response.RespBatteryState
import com.pelberex.studio.model.response.RespDeviceState
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.HisiWifiRepository
import com.pelberex.studio.repository.api.CloudApi
import com.pelberex.studio.repository.api.DeviceApi
import com.pelberex.studio.repository.api.FileDownloadApi
import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.repository.http.HostInterceptor
import com.pelberex.studio.ui.device.control.page.UpdateFirmwareViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit

/** The firmware update: offered for a newer version, refused while the camera could not finish it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceUpdatePopTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun model(): UpdateFirmwareViewModel {
        App.appContext = context
        val parser = BluetoothResponseParser()
        val retrofit = Retrofit.Builder().baseUrl(FileDownloadApi.HOST).build()
        val host = HostInterceptor()
        return UpdateFirmwareViewModel(
            OnAirBluetoothApi(LeBluetoothServiceHelper(context, DeviceEventRepository, parser), parser),
            HisiWifiRepository(context, retrofit.create(DeviceApi::class.java), retrofit.create(FileDownloadApi::class.java), host),
            host, retrofit.create(CloudApi::class.java), retrofit.create(FileDownloadApi::class.java),
        )
    }

    /** Shows the pop, lets the camera's state arrive after the update tap and returns the toast. */
    private fun refusalFor(cardStatus: String, ac: Int, capacity: Int): String {
        val model = model()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        XPopup.Builder(activity).asCustom(DeviceUpdatePop(activity, "V1.0.0", "1.0.1", "http://127.0.0.1/fw.zip", null, model, null)).show()
        model.wifiInfo.value = WifiInfo("camera", ip = "127.0.0.1")
        model.batteryState.value = RespBatteryState(capacity, 0, ac)
        model.deviceState.value = RespDeviceState(80, 100, 0, false, false, cardStatus)
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(ResourceIds.tv_msg).text.toString()
    }

    @Test
    fun newerVersionComparesPartByPart() {
        val model = model()
        assertTrue(model.hasNewVersion("V1.2.9", "1.2.10"))
        assertFalse(model.hasNewVersion("V1.10.0", "1.9.9"))
        assertFalse(model.hasNewVersion("V1.2.3", "1.2.3"))
    }

    @Test
    fun refusedWithoutSdCardOrOnLowBatteryOrOffMains() {
        assertEquals(context.getString(StringResIds.s131), refusalFor("UNPLUGGED", 1, 90))
        assertEquals(context.getString(StringResIds.s254), refusalFor("SD_NORMAL", 1, 20))
        assertEquals(context.getString(StringResIds.s255), refusalFor("SD_NORMAL", 0, 90))
    }
}
