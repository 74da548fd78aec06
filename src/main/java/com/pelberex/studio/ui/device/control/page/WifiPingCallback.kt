/*
 * Acts on a Wi-Fi check result for the device console. On success it reads the IP from the view
 * model's Wi-Fi state, points the host interceptor at that IP, and pings it behind a loading
 * indicator. After a successful ping it queries the SD card, opening the device gallery graph for
 * the OnAir model when that call reports true. Every other branch shows its own toast.
 */
package com.pelberex.studio.ui.device.control.page

import android.widget.Toast
import androidx.core.os.bundleOf
import com.pelberex.studio.NavGraphIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.base.DeviceNavigationLauncher
import com.pelberex.studio.constant.DeviceModel
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.UrlCodecUtils.isNotNullOrEmpty
import com.pelberex.studio.utils.ValidatorUtils

internal class WifiPingCallback(
    private val owner: DeviceConsoleFragment,
) : (Boolean) -> Unit {
    override fun invoke(checkResult: Boolean) {
        if (checkResult) {
            val ip = owner.consoleViewModel.wifiState.value?.ip
            if (ip.isNotNullOrEmpty()) {
                // The host changes before the ping result is known, so it stays changed even when
                // the ping fails; ip!! holds because the check above rejected null.
                owner.hostInterceptor.host = ip!!
                owner.loadingProgress?.show()
                // The loading dialog is dismissed first in the callback, so it closes on both
                // outcomes.
                ValidatorUtils.pingIpAddress(ip) { isSuccess ->
                    owner.loadingProgress?.dismiss()
                    if (isSuccess) {
                        // A true result opens the gallery with device_model set to OnAir in the
                        // bundle, and false shows string s131.
                        owner.consoleViewModel.checkSdcardAvailable { hasCardError ->
                            if (hasCardError) {
                                DeviceNavigationLauncher.start(
                                    owner.requireContext(),
                                    NavGraphIds.nav_graph_device_gallery,
                                    bundleOf("device_model" to DeviceModel.OnAir),
                                )
                            } else {
                                owner.showToast(owner.getString(StringResIds.s131))
                            }
                        }
                    } else {
                        ToastUtils.showToast(StringResIds.s308)
                    }
                }
            } else {
                // Reached when there is no Wi-Fi state or its IP is null or empty.
                Toast.makeText(owner.requireContext(), StringResIds.s242, Toast.LENGTH_SHORT).show()
            }
        } else {
            // A false check result skips the IP lookup and ping entirely.
            Toast.makeText(owner.requireContext(), StringResIds.s49, Toast.LENGTH_SHORT).show()
        }
    }
}
