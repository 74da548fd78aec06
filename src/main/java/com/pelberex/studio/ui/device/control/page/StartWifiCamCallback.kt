package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.AppConfig
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.pelberex.studio.utils.EventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Starts Wi‑Fi camera mode and reports click event 1005 on success; otherwise dismisses the loading popup and shows an error toast. */
internal fun DeviceConsoleFragment.StartWifiCamCallback(): (Boolean) -> Unit = { success ->
    if (success) {
        // On success the loading popup is not dismissed here.
        consoleViewModel.startWifiCamMode()
        // The report is launched in the fragment's lifecycle scope, so it is cancelled if the
        // fragment's lifecycle ends first.
        lifecycleScope.launch {
            // The event call runs off the main thread, keeping the click path responsive.
            withContext(Dispatchers.IO){
                EventReporter.clickEvent(AppConfig.START_WIRELESS_CAMERA_CLICK_COUNT)
            }
        }
    }else{
        loadingProgress?.dismiss()
        Toast.makeText(requireContext(), com.pelberex.studio.StringResIds.s49, Toast.LENGTH_SHORT).show()
    }
}
