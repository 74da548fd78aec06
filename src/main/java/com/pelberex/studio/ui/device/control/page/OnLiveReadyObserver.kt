/*
 * Feeds each onLiveReady emission to a RecordStateCollector built on the ConsoleViewModel; run
 * suspends while the collection runs.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.repository.DeviceEventRepository

class OnLiveReadyObserver(
    private val deviceEventRepository: DeviceEventRepository,
    private val model: ConsoleViewModel
) {

    suspend fun run() {
        deviceEventRepository.onLiveReady.collect(RecordStateCollector(model))
    }
}
