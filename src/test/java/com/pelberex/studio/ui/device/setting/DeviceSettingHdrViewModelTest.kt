/*
 * Builds the HDR settings view model over the app's Bluetooth API and checks which value
 * getValueList marks as selected for three resolution strings.
 */
package com.pelberex.studio.ui.device.setting

import androidx.lifecycle.SavedStateHandle
import com.pelberex.studio.SingletonComponentImpl
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.ui.device.CameraStandIns
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceSettingHdrViewModelTest {

    /** The HDR picker marks the camera's current state; at 60 fps HDR is never shown as on. */
    @Test
    fun hdrSelectionFollowsTheResolution() {
        val api = SingletonComponentImpl.onAirBluetoothApiProvider(CameraStandIns.component).get() as OnAirBluetoothApi
        val model = DeviceSettingHdrViewModel(SavedStateHandle(), api, DeviceEventRepository)
        // single throws if no row or more than one row is selected, so each case also checks that
        // the choice is unique.
        fun selected(resolution: String) = model.getValueList(resolution).single { it.select }.valueId
        // A resolution naming HDR selects ON.
        assertEquals("ON", selected("4K30_HDR"))
        assertEquals("OFF", selected("1080P30"))
        // 1080P60 has no HDR in its name, and the row stays OFF at 60 fps.
        assertEquals("OFF", selected("1080P60"))
    }
}
