/*
 * Starts or stops work mode with the "dv" argument when called with true, and shows a toast
 * otherwise.
 */
package com.pelberex.studio.ui.device.preview

import com.pelberex.studio.StringResIds

class WorkModeToggleHandler(private val fragment: DevicePreviewConsoleFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            fragment.startOrStopWorkMode("dv")
        } else {
            fragment.showToast(fragment.getString(StringResIds.s131))
        }
    }

}
