/*
 * Runs the action for a chosen work mode on the console fragment as a no-argument function.
 * "wireless" and "live" go through wifiInfoAvailable with a fragment callback, and "live" first
 * checks network connectivity. "usb" only dismisses the loading dialog, and "dv" starts record
 * mode. Any other mode string does nothing.
 */
package com.pelberex.studio.ui.device.control.page

import androidx.lifecycle.lifecycleScope
import com.pelberex.studio.StringResIds
import com.pelberex.studio.utils.DeviceStateUtils
import com.pelberex.studio.utils.ToastUtils
import kotlinx.coroutines.launch
import timber.log.Timber

class WorkModeSwitchAction(private val workMode: String, private val fragment: DeviceConsoleFragment) :
    Function0<Unit> {
    override fun invoke() {
        when (workMode) {
            "wireless" -> {
                fragment.consoleViewModel.wifiInfoAvailable(
                    fragment.StartWifiCamCallback()
                )
            }

            "live" -> {
                val context = fragment.requireContext()
                // Without a network, it shows a toast and closes the loading dialog instead of
                // querying wifi info.
                if (DeviceStateUtils.isNetworkConnected(context)) {
                    fragment.consoleViewModel.wifiInfoAvailable(
                        fragment.NavigateToLiveCallback()
                    )
                } else {
                    ToastUtils.showToast(StringResIds.s127)
                    fragment.loadingProgress?.dismiss()
                }
                // The click is reported whether or not the network check passed. The coroutine is
                // bound to the fragment's lifecycleScope, so it is cancelled when that lifecycle
                // is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.reportLiveModeClick()
                }
            }

            "usb" -> {
                fragment.loadingProgress?.dismiss()
            }

            "dv" -> {
                Timber.d("点开启录像")
                // Recording is started before the click is reported, and the report runs
                // asynchronously in the fragment's lifecycleScope.
                fragment.consoleViewModel.startRecordMode()
                fragment.lifecycleScope.launch {
                    fragment.reportRecordModeClick()
                }
            }
        }
    }

}
