/*
 * Fetches the battery state from the Bluetooth API and stores it in batteryState.
 */
package com.pelberex.studio.ui.device.control.page

internal suspend fun ConsoleViewModel.loadBatteryState() {
    batteryState.value = onAirBluetoothApi.getBatteryState()
}
