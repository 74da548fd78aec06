/*
 * Handles a card check result: true starts work mode with the "dv" argument on the fragment, and
 * false shows a toast with string s131.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.StringResIds

internal class StartWorkModeCallback(
    private val owner: DeviceConsoleFragment,
) : (Boolean) -> Unit {
    override fun invoke(checkCardResult: Boolean) {
        if (checkCardResult) {
            owner.startOrStopWorkMode("dv")
        } else {
            owner.showToast(owner.getString(StringResIds.s131))
        }
    }
}
