package com.pelberex.studio.ui.live

import com.pelberex.studio.DrawableResources
import com.pelberex.studio.StringResIds
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.utils.ToastUtils

/**
 * 设置编码
 */
suspend fun DeviceLivePlatformViewModel.setCodingValue() {
    // Encoding is always forced to H264 here.
    val isSuccess = onAirBluetoothApi.setWorkModeSetting("ENC_PAYLOAD_TYPE", "H264")
    if (isSuccess) {
        // Refreshes the encoding shown only after the device accepted the change.
        getVideoEncoding()
        ToastUtils.showToast(DeviceSettingTexts.getString(StringResIds.s249),DrawableResources.icon_toast_success)
    } else {
        ToastUtils.showToast(StringResIds.s173)
    }
}
