/*
 * Forwards the WiFi switch's checked state to the fragment's view model.
 */
package com.pelberex.studio.ui.live

/**
 * WiFi开关状态变更的Lambda实现
 */
class WifiSwitchAction(private val fragment: EditLiveParamsFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        fragment.viewModel.setWifiSwitch(isChecked)
    }
}
