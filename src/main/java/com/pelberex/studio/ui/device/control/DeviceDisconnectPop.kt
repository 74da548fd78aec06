/*
 * Full-screen popup for the pop_device_disconnect layout, with two buttons wired in onCreate. Back
 * only dismisses. Reconnect first posts true on the "home_device_reconnect" bus channel, then
 * dismisses.
 */
package com.pelberex.studio.ui.device.control

import android.content.Context
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.databinding.PopDeviceDisconnectBinding
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.lxj.xpopup.impl.FullScreenPopupView
import com.pelberex.studio.livedatabus.LiveDataBus

class DeviceDisconnectPop(context: Context) : FullScreenPopupView(context) {
    val viewBinding by lazy { PopDeviceDisconnectBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = LayoutIds.pop_device_disconnect

    override fun onCreate() {
        super.onCreate()
        viewBinding.apply {
            ivBack.setOnClickDebounce {
                dismiss()
            }
            tvReconnect.setOnClickDebounce {
                // If get returns null, the post is skipped and the popup still dismisses.
                LiveDataBus.get<Boolean>("home_device_reconnect")?.postValue(true)
                dismiss()
            }
        }
    }
}
