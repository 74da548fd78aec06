/*
 * Callback that tells the fragment's platform view model to apply setStandard.
 */
package com.pelberex.studio.ui.live

/**
 * 重置为标准配置的Lambda实现
 */
class ResetStandardAction(private val fragment: EditLiveParamsFragment) : () -> Unit {
    override fun invoke() {
        fragment.platformViewModel.setStandard()
    }
}
