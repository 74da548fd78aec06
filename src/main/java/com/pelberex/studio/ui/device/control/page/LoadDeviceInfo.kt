/*
 * Fetches device info from the Bluetooth API and stores it in deviceInfo.
 */
package com.pelberex.studio.ui.device.control.page

internal suspend fun ConsoleViewModel.loadDeviceInfo() {
    deviceInfo = onAirBluetoothApi.getDeviceInfo()
}
