/*
 * Callback that makes the edit fragment's view model load the device's WiFi list.
 */
package com.pelberex.studio.ui.live

/**
 * 加载WiFi列表的Lambda实现
 */
class LoadWifiListAction(private val fragment: EditLiveParamsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadDeviceWifiList()
    }
}
