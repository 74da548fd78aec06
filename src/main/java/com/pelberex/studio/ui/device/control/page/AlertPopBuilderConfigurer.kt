/*
 * Sets up an AlertPop builder as an alert whose title, body and button texts come from the
 * fragment's string resources.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.StringResIds
import com.pelberex.studio.widget.AlertPop

class AlertPopBuilderConfigurer(
   private val fragment: DeviceConsoleFragment
) : (AlertPop.Builder) -> Unit {
   override fun invoke(builder: AlertPop.Builder) {
      builder.setType(AlertPop.TYPE_ALERT)
      builder.setTitle(fragment.getString(StringResIds.s270))
      builder.setContent(fragment.getString(StringResIds.s132))
      builder.setCancelText(fragment.getString(StringResIds.s25))
      builder.setConfirmText(fragment.getString(StringResIds.s271))
      // When the user confirms, the popup goes to DeviceSettingsNavigator, which opens the
      // settings graph and then dismisses the popup.
      builder.setOnConfirmListener(DeviceSettingsNavigator(fragment))
   }
}
