/*
 * Copies a boolean flow into the console's work state while the selected device mode is
 * "wireless".
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.model.entity.WorkModeState
import kotlinx.coroutines.flow.FlowCollector

class WirelessStateCollector(private val viewModel: ConsoleViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // If the setting or its valueId is null, or the mode is anything else, the value is
        // dropped and workState stays unchanged.
        viewModel.deviceModeSetting.value?.valueId?.let {
            if (it == "wireless") {
                viewModel.workState.value = WorkModeState(it, value)
            }
        }
    }

}
