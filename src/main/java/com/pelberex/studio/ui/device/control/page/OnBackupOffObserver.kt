/*
 * Collects the onBackupOff flow with the shared NoOpCollector.INSTANCE; unlike the other observers
 * here, it takes no ConsoleViewModel.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.repository.DeviceEventRepository

class OnBackupOffObserver(
    private val deviceEventRepository: DeviceEventRepository
) {

    suspend fun run() {
        deviceEventRepository.onBackupOff.collect(NoOpCollector.INSTANCE)
    }
}
