/*
 * Shows the pop_device_busy layout as a full-screen popup. Once created, it collects
 * DeviceEventRepository.onDisconnectEvent through a BusyCoverDismissCollector that is given this
 * popup.
 */
package com.pelberex.studio.ui.device.control

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.databinding.PopDeviceBusyBinding
import com.pelberex.studio.repository.DeviceEventRepository
import com.lxj.xpopup.impl.FullScreenPopupView
import kotlinx.coroutines.launch

class DeviceBusyCoverPop(context: Context) : FullScreenPopupView(context) {
    val viewBinding by lazy { PopDeviceBusyBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = LayoutIds.pop_device_busy

    override fun onCreate() {
        super.onCreate()
        // The collection runs in the popup's own lifecycle scope, so it ends when that scope is
        // cancelled.
        lifecycleScope.launch {
            DeviceEventRepository
                .onDisconnectEvent
                .collect(BusyCoverDismissCollector(this@DeviceBusyCoverPop))
        }
    }
}
