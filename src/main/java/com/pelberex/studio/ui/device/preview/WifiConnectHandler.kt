/*
 * Handles the device's network state for the console fragment: when connected, it takes the device
 * IP from the view model, points the fragment's host interceptor at it, pings it, and on success
 * checks the sd card before opening the device gallery. Each failed step ends with a toast
 * instead.
 */
package com.pelberex.studio.ui.device.preview

import android.widget.Toast
import androidx.core.os.bundleOf
import com.pelberex.studio.NavGraphIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.base.DeviceNavigationLauncher
import com.pelberex.studio.constant.DeviceModel
import com.pelberex.studio.model.entity.WifiInfo
import com.pelberex.studio.utils.ValidatorUtils
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.UrlCodecUtils.isNotNullOrEmpty

class WifiConnectHandler(private val fragment: DevicePreviewConsoleFragment) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        if (connected) {
            // A null wifiState leaves wifiIp null and leads to the no-IP toast.
            val wifiInfo: WifiInfo? = fragment.viewModel.wifiState.value
            var wifiIp: String? = null
            if (wifiInfo != null) {
                wifiIp = wifiInfo.ip
            }
            if (wifiIp.isNotNullOrEmpty()) {
                // The !! relies on the check above having excluded null.
                fragment.hostInterceptor.host = wifiIp!!
                //设备已联网
                fragment.loadingProgress?.show()
                // The loading indicator stays up until the ping callback runs, which dismisses it
                // whatever the result.
                ValidatorUtils.pingIpAddress(wifiIp) { available ->
                    fragment.loadingProgress?.dismiss()
                    if (available) {
                        //设备网络可连接
                        fragment.viewModel.checkSdcardAvailable { available ->
                            if (available) {
                                // Here available is the sd card result, shadowing the ping result;
                                // the gallery graph opens with OnAir passed as device_model.
                                DeviceNavigationLauncher.start(
                                    fragment.requireContext(),
                                    NavGraphIds.nav_graph_device_gallery,
                                    bundleOf("device_model" to DeviceModel.OnAir)
                                )
                            } else {
                                fragment.showToast(fragment.getString(StringResIds.s131))
                            }
                        }
                    } else {
                        //设备无法访问
                        ToastUtils.showToast(StringResIds.s308)
                    }
                }
            } else {
                //设备IP无法获取
                Toast.makeText(fragment.requireContext(), StringResIds.s242, Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            Toast.makeText(fragment.requireContext(), StringResIds.s49, Toast.LENGTH_SHORT).show()
        }
    }
}
