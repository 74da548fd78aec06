package com.pelberex.studio.ui.device.setting

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceSettingHdrViewModelTest {

    /** The HDR picker marks the camera's current state; at 60 fps HDR is never shown as on. */
    @Test
    fun hdrSelectionFollowsTheResolution() {
        val parser = BluetoothResponseParser()
        val api = OnAirBluetoothApi(
            LeBluetoothServiceHelper(ApplicationProvider.getApplicationContext(), DeviceEventRepository, parser), parser
        )
        val model = DeviceSettingHdrViewModel(SavedStateHandle(), api, DeviceEventRepository)
        fun selected(resolution: String) = model.getValueList(resolution).single { it.select }.valueId
        assertEquals("ON", selected("4K30_HDR"))
        assertEquals("OFF", selected("1080P30"))
        assertEquals("OFF", selected("1080P60"))
    }
}
