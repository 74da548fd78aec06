package com.pelberex.studio.ui.device.control.page

import com.lxj.xpopup.XPopup

/** Enables the blurred background on the popup builder. */
internal val WorkModeDialogBlurConfig: (XPopup.Builder) -> Unit = { it.hasBlurBg(true) }
