/*
 * Makes an XPopup builder draw a blurred background. The object holds no state, so it can be
 * shared.
 */
package com.pelberex.studio.ui.device.preview

import com.lxj.xpopup.XPopup

internal object DevicePreviewConsoleFragmentStartOrStopWorkMode12 : Function1<XPopup.Builder, Unit> {
    override fun invoke(showWithCustom: XPopup.Builder) {
        showWithCustom.hasBlurBg(true)
    }
}
