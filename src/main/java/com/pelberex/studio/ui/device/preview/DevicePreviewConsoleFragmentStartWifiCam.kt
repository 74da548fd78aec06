/*
 * Handles a success flag. On success it reports a wireless-camera click and asks the view model to
 * start Wi-Fi camera mode. On failure it shows a short toast.
 */
package com.pelberex.studio.ui.device.preview

import com.pelberex.studio.AppConfig
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.pelberex.studio.StringResIds
import com.pelberex.studio.utils.EventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DevicePreviewConsoleFragmentStartWifiCam(
    private val fragment: DevicePreviewConsoleFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            // The report runs in the fragment's lifecycleScope, so it is cancelled if that
            // lifecycle is destroyed first.
            fragment.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    EventReporter.clickEvent(AppConfig.START_WIRELESS_CAMERA_CLICK_COUNT)
                }
            }
            // This runs right after the launch without waiting, so starting the mode never depends
            // on the report finishing.
            fragment.viewModel.startWifiCamMode()
        } else {
            Toast.makeText(fragment.requireContext(), StringResIds.s49, Toast.LENGTH_SHORT).show()
        }
    }
}
