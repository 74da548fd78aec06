/*
 * Handles a WiFi choice: null is ignored; otherwise it shows progress, arms a timeout, records the
 * SSID, then forwards the selection.
 */
package com.pelberex.studio.ui.live

import com.pelberex.studio.model.entity.WifiInfo

/**
 * WiFi选择的Lambda实现
 */
class WifiSelectAction(private val fragment: EditLiveParamsFragment) : (WifiInfo?) -> Unit {
    override fun invoke(info: WifiInfo?) {
        if (info != null) {
            fragment.wifiLoadingProgress.show()
            // Schedules the fragment's timeoutRunnable to run 15000 ms (15 s) from now.
            fragment.timeoutHandler.postDelayed(fragment.timeoutRunnable, 15000L)
            fragment.setWifiConnect(info.ssid)
            fragment.viewModel.selectWifi(info)
        }
    }
}
