/*
 * Handles the boolean result of starting a live stream. The progress dialog is dismissed first;
 * then true closes the host activity, while false records a failure log and shows a toast.
 */
package com.pelberex.studio.ui.live

import com.pelberex.studio.StringResIds
import com.pelberex.studio.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class LiveStartCollector(
    private val fragment: EditLiveParamsFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.loadingProgress?.dismiss()
        if (value) {
            fragment.activity?.finish()
        } else {
            fragment.consoleViewModel.failureLogSaving("设备开始直播失败，请稍后重试")
            ToastUtils.showToast(StringResIds.s135)
        }
    }
}
