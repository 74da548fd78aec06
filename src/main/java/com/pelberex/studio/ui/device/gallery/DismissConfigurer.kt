/*
 * Configures an XPopup builder so neither an outside touch nor the back key closes it.
 */
package com.pelberex.studio.ui.device.gallery

import com.lxj.xpopup.XPopup

internal object DismissConfigurer : (XPopup.Builder) -> Unit {
  override fun invoke(popup: XPopup.Builder) {
    popup.dismissOnTouchOutside(false)
    popup.dismissOnBackPressed(false)
  }
}
