package com.pelberex.studio.ui.live

import com.pelberex.studio.DrawableResources
import com.pelberex.studio.StringResIds
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.utils.ToastUtils

// Switches the device video mode to PAL and reports the outcome with a toast.
suspend fun applyStandardMode(model: DeviceLivePlatformViewModel) {
    val result = model.onAirBluetoothApi.setWorkModeSetting("VIDEOMODE", "PAL")
    if (result) {
        // The encoding is read back only after a successful switch, since the change of video mode
        // can change what the device reports as its encoding.
        model.getVideoEncoding()
        ToastUtils.showToast(
            DeviceSettingTexts.getString(StringResIds.set_standard_success),
            DrawableResources.icon_toast_success
        )
    } else {
        // A failed switch shows no icon.
        ToastUtils.showToast(DeviceSettingTexts.getString(StringResIds.set_standard_failure))
    }
}
