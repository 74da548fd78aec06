/*
 * Stops the current device mode: ends the platform live stream first when the mode id is "live",
 * then presses OK and stops the record timer.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.model.entity.WorkModeState
import timber.log.Timber

class StopWorkLambda(
    private val model: ConsoleViewModel
) {

    suspend operator fun invoke() {
        Timber.d("发送ok键 停止当前模式")
        if (model.deviceModeSetting.value?.valueId == "live") {
            model.stopPlatformLive()
        }
        model.onAirBluetoothApi.clickDeviceOkButton()
        model.stopRecordTimeJob()
        // This is null when no mode is selected; otherwise it marks that mode as not running.
        model.workState.value =
            model.deviceModeSetting.value?.valueId?.let { WorkModeState(it, false) }
    }
}
