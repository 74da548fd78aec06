/*
 * Feeds each onSdcardChange emission to a CameraStateCollector built on the ConsoleViewModel; run
 * suspends while the collection runs.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.repository.DeviceEventRepository

class OnSdcardChangeObserver(
    private val deviceEventRepository: DeviceEventRepository,
    private val model: ConsoleViewModel
) {

    suspend fun run() {
        deviceEventRepository.onSdcardChange.collect(CameraStateCollector(model))
    }
}
