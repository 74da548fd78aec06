package com.pelberex.studio.ui.live

import com.pelberex.studio.DrawableResources
import com.pelberex.studio.StringResIds
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.utils.ToastUtils

/**
 * 设置分辨率
 */
suspend fun DeviceLivePlatformViewModel.setResolutionValue(valueId: String, showToast: Boolean) {
    // The device setting is sent whether or not showToast is set.
    val isSuccess = onAirBluetoothApi.setWorkModeSetting("MEDIAMODE", valueId)
    // With showToast false, a failure passes silently and the encoding is not refreshed.
    if (showToast) {
        if (isSuccess) {
            ToastUtils.showToast(DeviceSettingTexts.getString(StringResIds.s249),DrawableResources.icon_toast_success)
        } else {
            ToastUtils.showToast(DeviceSettingTexts.getString(StringResIds.s250))
        }
    }
}
