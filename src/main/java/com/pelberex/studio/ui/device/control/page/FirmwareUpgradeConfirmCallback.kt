/*
 * Confirm action for the firmware upgrade popup: opens the firmware update screen through the
 * owning fragment, then dismisses the popup.
 */
package com.pelberex.studio.ui.device.control.page

import com.lxj.xpopup.core.BasePopupView

private class FirmwareUpgradeConfirmCallback(
    private val owner: DeviceConsoleFragment,
) : (BasePopupView) -> Unit {
    override fun invoke(popupView: BasePopupView) {
        owner.showFirmwareUpdate()
        popupView.dismiss()
    }
}
