/*
 * Feeds each onLiveSteamStart emission to a LiveStreamStateCollector built on the
 * ConsoleViewModel; every run call makes a new collector and suspends while collecting.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.repository.DeviceEventRepository

class OnLiveStreamStartObserver(
    private val deviceEventRepository: DeviceEventRepository,
    private val model: ConsoleViewModel
) {

    suspend fun run() {
        deviceEventRepository.onLiveSteamStart.collect(LiveStreamStateCollector(model))
    }
}
