/*
 * Reads the NORMRECMODE setting, keeps it as deviceModeSetting and derives a not-started work
 * state from its value id.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.model.entity.WorkModeState

internal suspend fun ConsoleViewModel.loadCameraRecMode() {
    val recMode = onAirBluetoothApi.getCommonSetting("NORMRECMODE")
    // A null valueId sets workState to null.
    workState.value = recMode.valueId?.let { WorkModeState(it, false) }
    deviceModeSetting.value = recMode
}
