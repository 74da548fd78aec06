/*
 * Collects the repository's deviceWorkModeChangeEvent flow into a WorkModeCollector that wraps the
 * ConsoleViewModel; run suspends for as long as collection lasts.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.repository.DeviceEventRepository

class DeviceWorkModeChangeObserver(
    private val deviceEventRepository: DeviceEventRepository,
    private val model: ConsoleViewModel
) {

    suspend fun run() {
        deviceEventRepository.deviceWorkModeChangeEvent.collect(WorkModeCollector(model))
    }
}
