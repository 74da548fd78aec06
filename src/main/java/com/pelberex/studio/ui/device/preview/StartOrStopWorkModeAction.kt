/*
 * Acts on the preview console fragment for one work-mode string: "usb" closes the loading dialog,
 * "wireless" and "live" hand a follow-up to wifiInfoAvailable, and "dv" starts record mode and
 * reports the click. Any other string does nothing.
 */
package com.pelberex.studio.ui.device.preview

import androidx.lifecycle.lifecycleScope
import com.pelberex.studio.R
import com.pelberex.studio.utils.DeviceStateUtils
import com.pelberex.studio.utils.ToastUtils
import kotlinx.coroutines.launch

class StartOrStopWorkModeAction(
    private val workMode: String,
    private val fragment: DevicePreviewConsoleFragment,
) : () -> Unit {
    override fun invoke() {
        when (workMode) {
            "usb" -> {
                fragment.loadingProgress?.dismiss()
            }

            "wireless" -> {
                fragment.viewModel.wifiInfoAvailable(DevicePreviewConsoleFragmentStartWifiCam(fragment))
            }

            "live" -> {
                // Live mode needs a network. Without one only a toast is shown, and the loading
                // dialog is still dismissed below.
                if (DeviceStateUtils.isNetworkConnected(fragment.requireContext())) {
                    fragment.lifecycleScope.launch { reportLiveClick() }
                    fragment.viewModel.wifiInfoAvailable(DevicePreviewConsoleFragmentOpenLive(fragment))
                } else {
                    ToastUtils.showToast(R.string.networkUnavailableMessage)
                }
                fragment.loadingProgress?.dismiss()
            }

            "dv" -> {
                fragment.viewModel.startRecordMode()
                fragment.lifecycleScope.launch { reportRecordClick() }
            }
        }
    }
}
