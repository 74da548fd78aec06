/*
 * When the backup is reported turned off, this replaces the SD card remaining text and state icon
 * in the fragment's view binding.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.DrawableResources
import com.pelberex.studio.StringResIds

class BackupTurnedOffCallback(
   private val fragment: DeviceConsoleFragment
) : (Boolean) -> Unit {
   override fun invoke(isTurnedOff: Boolean) {
      // A false flag does nothing, so the earlier text and icon stay as they are.
      if (isTurnedOff) {
         fragment.viewBinding.tvSdcardRemains.text =
            fragment.getString(StringResIds.Home_stabilization_off)
         fragment.viewBinding.ivSdcardState.setImageResource(DrawableResources.live_backup_turned_off_icon)
      }
   }
}
