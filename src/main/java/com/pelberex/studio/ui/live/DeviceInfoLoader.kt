package com.pelberex.studio.ui.live

import timber.log.Timber

class DeviceInfoLoader(
    private val model: DeviceLivePlatformViewModel,
) {

    suspend fun execute() {
        val liveDeviceInfo = model.deviceInfo

        // The device info map replaces the previous value whole; nothing is merged.
        val deviceInfoMap = model.onAirBluetoothApi.getDeviceInfo()
        Timber.d(deviceInfoMap.toString())
        liveDeviceInfo.value = deviceInfoMap
    }
}
