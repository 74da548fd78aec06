/*
 * Handles a ping result: it hides the loading dialog, then starts the preview if the device is
 * reachable or shows a toast if not.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.StringResIds
import com.pelberex.studio.utils.ToastUtils

class PingResultCallback(
   private val fragment: DeviceConsoleFragment
) : (Boolean) -> Unit {
   override fun invoke(hasHttp: Boolean) {
      // Dismissed before branching, so the loading dialog closes on either outcome.
      fragment.loadingProgress?.dismiss()
      if (hasHttp) {
         fragment.startPreview()
      } else {
         ToastUtils.showToast(StringResIds.s276)
      }
   }
}
