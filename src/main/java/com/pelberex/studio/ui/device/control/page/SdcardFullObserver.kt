/*
 * Feeds each sdcardFullEvent emission to a RecordStopCollector built on the ConsoleViewModel; run
 * suspends while the collection runs.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.repository.DeviceEventRepository

class SdcardFullObserver(
    private val deviceEventRepository: DeviceEventRepository,
    private val model: ConsoleViewModel
) {

    suspend fun run() {
        deviceEventRepository.sdcardFullEvent.collect(RecordStopCollector(model))
    }
}
