/*
 * Dismiss action for the firmware upgrade popup: stores the current time in MMKV under a
 * per-device key, then closes the popup.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.storage.MmkvHolder
import com.lxj.xpopup.core.BasePopupView
import java.util.Calendar

private class FirmwareUpgradeDismissCallback(
    private val currentPageDevice: String,
) : (BasePopupView) -> Unit {
    override fun invoke(popupView: BasePopupView) {
        val systemCurrentTime = Calendar.getInstance().timeInMillis
        // The device string is appended directly to the key, so "A1" writes
        // firmware_pop_up_box_current_timeA1 and each device keeps its own timestamp.
        MmkvHolder.mmkv.encode(
            "firmware_pop_up_box_current_time$currentPageDevice",
            systemCurrentTime,
        )
        popupView.dismiss()
    }
}
