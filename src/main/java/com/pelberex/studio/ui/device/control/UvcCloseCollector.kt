/*
 * Sets closeInterface on the view model to true when a collected string equals UVC, and ignores
 * every other string.
 */
package com.pelberex.studio.ui.device.control

import kotlinx.coroutines.flow.FlowCollector

class UvcCloseCollector(private val viewModel: DeviceViewModel) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if ("UVC" == value) {
            viewModel.closeInterface.value = true
        }
    }

}
