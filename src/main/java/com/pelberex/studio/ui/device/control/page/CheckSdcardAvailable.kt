/*
 * Fetches the camera state and passes the callback whether its card status counts as an available
 * SD card.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts

internal suspend fun ConsoleViewModel.checkSdcardAvailable(callback: (Boolean) -> Unit) {
    val currentState = onAirBluetoothApi.getCameraState()
    callback(
        DeviceSettingTexts.isSdcardAvailable(currentState.cardStatus)
    )
}
