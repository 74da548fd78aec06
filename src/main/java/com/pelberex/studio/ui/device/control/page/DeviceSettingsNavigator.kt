/*
 * Runs as a popup's confirm action: it opens the device settings navigation graph, then dismisses
 * the popup.
 */
package com.pelberex.studio.ui.device.control.page

import android.content.Context
import com.pelberex.studio.NavGraphIds
import com.pelberex.studio.base.DeviceNavigationLauncher
import com.lxj.xpopup.core.BasePopupView

class DeviceSettingsNavigator(
   private val fragment: DeviceConsoleFragment
) : (BasePopupView) -> Unit {
   override fun invoke(pop: BasePopupView) {
      // requireContext throws if the fragment is no longer attached to a context.
      val ctx: Context = fragment.requireContext()
      DeviceNavigationLauncher.start(ctx, NavGraphIds.nav_graph_device_setting, 1)
      pop.dismiss()
   }
}
