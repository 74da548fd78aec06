/*
 * Handles a Boolean result from an earlier step. On success it opens the live navigation graph,
 * but only if the device's Wi-Fi state carries a non-empty IP. Otherwise it shows a short toast.
 */
package com.pelberex.studio.ui.device.preview

import android.widget.Toast
import com.pelberex.studio.NavGraphIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.base.DeviceNavigationLauncher
import com.pelberex.studio.model.entity.WifiInfo
import com.pelberex.studio.utils.UrlCodecUtils.isNotNullOrEmpty

internal class DevicePreviewConsoleFragmentOpenLive(
    private val fragment: DevicePreviewConsoleFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            // This is null when wifiState holds no value or something other than WifiInfo, which
            // leads to the missing-IP toast.
            val ip = (fragment.viewModel.wifiState.value as? WifiInfo)?.ip
            // The live view needs the device's IP address.
            if (ip.isNotNullOrEmpty()) {
                DeviceNavigationLauncher.start(fragment.requireContext(), NavGraphIds.nav_graph_live)
            } else {
                Toast.makeText(fragment.requireContext(), StringResIds.s242, Toast.LENGTH_SHORT).show()
            }
        } else {
            // A failed step shows a different message from a missing IP.
            Toast.makeText(fragment.requireContext(), StringResIds.s49, Toast.LENGTH_SHORT).show()
        }
    }
}
