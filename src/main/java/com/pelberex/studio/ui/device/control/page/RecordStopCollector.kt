/*
 * Handles a stop-recording signal from a flow by ending the recording state, but only while the
 * console's work state is in "dv" mode.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.StringResIds
import com.pelberex.studio.model.entity.WorkModeState
import com.pelberex.studio.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class RecordStopCollector(private val viewModel: ConsoleViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The emitted value is ignored. A null work state or any other mode makes the emission do
        // nothing.
        if (viewModel.workState.value?.mode == "dv"){
            ToastUtils.showToast(StringResIds.s130)
            viewModel.stopRecordTimeJob()
            // Keeps mode "dv" but marks it inactive, after the timer job has been stopped.
            viewModel.workState.value = WorkModeState("dv", false)
        }
    }

}
