/*
 * Sets up the SD popup's display: callbacks go to SdPopupListener, and the fragment's lifecycle is
 * set as the popup's host lifecycle.
 */
package com.pelberex.studio.ui.device.control.page

import com.lxj.xpopup.XPopup

class SdPopupShowConfigurer(
   private val fragment: DeviceConsoleFragment
) : (XPopup.Builder) -> Unit {
   override fun invoke(popup: XPopup.Builder) {
      popup.setPopupCallback(SdPopupListener(fragment))
         .customHostLifecycle(fragment.lifecycle)
   }
}
