/*
 * Sets the sd card label and icon in the console fragment's binding when called with true; a false
 * argument leaves both views unchanged.
 */
package com.pelberex.studio.ui.device.preview

import com.pelberex.studio.DrawableResources
import com.pelberex.studio.StringResIds

class SdcardStateUpdater(private val fragment: DevicePreviewConsoleFragment) : (Boolean) -> Unit {
    override fun invoke(available: Boolean) {
        if (available) {
            fragment.viewBinding.apply {
                tvSdcardRemains.setText(fragment.getString(StringResIds.Home_stabilization_off))
                ivSdcardState.setImageResource(DrawableResources.live_backup_turned_off_icon)
            }
        }
    }
}
