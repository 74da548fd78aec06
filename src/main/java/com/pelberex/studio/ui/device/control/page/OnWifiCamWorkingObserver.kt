/*
 * Feeds each onWifiCamWorking emission to a WirelessStateCollector built on the ConsoleViewModel;
 * every run call makes a new collector and suspends while collecting.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.repository.DeviceEventRepository

class OnWifiCamWorkingObserver(
    private val deviceEventRepository: DeviceEventRepository,
    private val model: ConsoleViewModel
) {
    suspend fun run() {
        deviceEventRepository.onWifiCamWorking.collect(WirelessStateCollector(model))
    }
}
