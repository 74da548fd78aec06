/*
 * Stores each reported device work mode on the view model and derives follow-up state from it.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.model.entity.WorkModeState
import kotlinx.coroutines.flow.FlowCollector

class WorkModeCollector(private val viewModel: ConsoleViewModel): FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.deviceWorkMode.value = value
        // "UVC" marks usb mode as active directly, and "NORM_REC" defers to getCameraRecMode. Any
        // other string only updates deviceWorkMode.
        when (value) {
            "UVC" -> {
                viewModel.workState.value = WorkModeState("usb", true)
            }

            "NORM_REC" -> {
                viewModel.getCameraRecMode()
            }
        }
    }

}
