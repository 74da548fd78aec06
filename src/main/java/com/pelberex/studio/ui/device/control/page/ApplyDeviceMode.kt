/*
 * Pushes deviceMode to the device only when it differs from the loaded setting, then runs
 * callback.
 */
package com.pelberex.studio.ui.device.control.page

internal suspend fun ConsoleViewModel.applyDeviceMode(
    deviceMode: String,
    callback: (() -> Unit)?,
) {
    // With no loaded setting, the callback is skipped as well.
    if (deviceModeSetting.value == null) return
    if (deviceModeSetting.value?.valueId != deviceMode) {
        onAirBluetoothApi.setCommonSetting("NORMRECMODE", deviceMode)
    }
    callback?.invoke()
}
