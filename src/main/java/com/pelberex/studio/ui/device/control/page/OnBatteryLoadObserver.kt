/*
 * Feeds each onBatteryLoad emission to a BatteryStateCollector built on the ConsoleViewModel; run
 * suspends while the collection runs.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.repository.DeviceEventRepository

class OnBatteryLoadObserver(
    private val deviceEventRepository: DeviceEventRepository,
    private val model: ConsoleViewModel
) {

    suspend fun run() {
        deviceEventRepository.onBatteryLoad.collect(BatteryStateCollector(model))
    }
}
