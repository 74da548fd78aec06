/*
 * Starts recording on the device once the card is usable, then sets workState and starts the
 * record time count.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.R
import com.pelberex.studio.exception.ErrorToastException
import com.pelberex.studio.model.entity.WorkModeState
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import timber.log.Timber

internal suspend fun ConsoleViewModel.startRecordMode() {
    Timber.d("启动录像")
    val state = onAirBluetoothApi.getCameraState()
    // An unusable card throws ErrorToastException before any button press, so nothing changes on
    // the device.
    if (!DeviceSettingTexts.isSdcardAvailable(state.cardStatus)) {
        throw ErrorToastException(DeviceSettingTexts.getString(R.string.sdcardUnavailable))
    }

    onAirBluetoothApi.clickDeviceOkButton()
    workState.value = WorkModeState("dv", true)
    startRecordTimeCount(1)
}
