/*
 * Callback that asks the edit fragment to re-check whether its next-step button should be enabled.
 */
package com.pelberex.studio.ui.live

/**
 * 检查下一步按钮状态的Lambda实现
 */
class CheckNextStepAction(private val fragment: EditLiveParamsFragment) : () -> Unit {
    override fun invoke() {
        fragment.checkNextStepButtonEnable()
    }
}
