package com.pelberex.studio.ui.live

import com.pelberex.studio.DrawableResources
import com.pelberex.studio.StringResIds
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.utils.ToastUtils

/**
 * 设置分辨率和编码
 */
suspend fun DeviceLivePlatformViewModel.setResolutionAndCoding(valueId: String) {
    val resolutionSuccess =
        onAirBluetoothApi.setWorkModeSetting("MEDIAMODE", valueId)
    // Runs even when the resolution call fails, so both settings are always attempted.
    val codingSuccess =
        onAirBluetoothApi.setWorkModeSetting("ENC_PAYLOAD_TYPE", "H264")
    // A single combined toast; which of the two settings failed is not reported.
    if (resolutionSuccess && codingSuccess) {
        getVideoEncoding()
        ToastUtils.showToast(DeviceSettingTexts.getString(StringResIds.s249),DrawableResources.icon_toast_success)
    } else {
        ToastUtils.showToast(DeviceSettingTexts.getString(StringResIds.s250))
    }
}
