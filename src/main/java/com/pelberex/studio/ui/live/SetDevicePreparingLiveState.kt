/*
 * Tells the device that a stream is about to start.
 */
package com.pelberex.studio.ui.live

/**
 * 告知设备，即将开启推流
 */
suspend fun DeviceLivePlatformViewModel.setDevicePreparingLiveState() {
    onAirBluetoothApi.preparingLive(true)
}
