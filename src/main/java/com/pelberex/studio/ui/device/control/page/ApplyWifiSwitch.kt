/*
 * Sends the Wi-Fi on/off value to the device, then mirrors it in local state.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.model.entity.WifiInfo

internal suspend fun ConsoleViewModel.applyWifiSwitch(switch: Boolean) {
    onAirBluetoothApi.setCommonSetting("WIFI_STA", if (switch) "ON" else "OFF")
    wifiSwitch.value = wifiSwitch.value?.apply { valueId = if (switch) "ON" else "OFF" }
    // Turning off also resets wifiState to a fresh WifiInfo.
    if (!switch) wifiState.value = WifiInfo("")
}
