/*
 * Starts wireless camera mode by sending an OK-button press over the model's Bluetooth API.
 */
package com.pelberex.studio.ui.device.control.page

import timber.log.Timber

class StartWifiCamModeLambda(
    private val model: ConsoleViewModel
) {
    suspend operator fun invoke() {
        Timber.d("启动无线相机")
        model.onAirBluetoothApi.clickDeviceOkButton()
    }
}
