/*
 * Handles the Wi-Fi toggle. When it is on and an IP is known, this points the host interceptor at
 * that IP, shows loading and pings it. Otherwise it shows a toast.
 */
package com.pelberex.studio.ui.device.control.page

import android.widget.Toast
import com.pelberex.studio.StringResIds
import com.pelberex.studio.utils.ValidatorUtils
import com.pelberex.studio.utils.UrlCodecUtils.isNotNullOrEmpty

class WifiToggleHandler(
   private val fragment: DeviceConsoleFragment
) : (Boolean) -> Unit {
   override fun invoke(isOn: Boolean) {
      if (isOn) {
         // A null Wi-Fi state gives a null ip, which leads to the missing-IP toast.
         val state = fragment.consoleViewModel.wifiState.value
         val ip = state?.ip

         if (ip.isNotNullOrEmpty()) {
            // ip has passed the non-empty check, so the !! cannot throw. The host is switched
            // before reachability is known.
            fragment.hostInterceptor.host = ip!!

            fragment.loadingProgress?.show()
            ValidatorUtils.pingIpAddress(ip, PingResultCallback(fragment))
         } else {
            Toast.makeText(fragment.requireContext(), StringResIds.s242, Toast.LENGTH_SHORT)
               .show()
         }
      } else {
         // The toggle being off always gives this toast, whatever the Wi-Fi state.
         Toast.makeText(fragment.requireContext(), StringResIds.s49, Toast.LENGTH_SHORT).show()
      }
   }
}
