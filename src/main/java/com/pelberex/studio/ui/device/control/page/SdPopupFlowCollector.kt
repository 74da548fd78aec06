/*
 * For each collected value, shows the SD alert popup; the emitted value itself is ignored.
 */
package com.pelberex.studio.ui.device.control.page

import android.content.Context
import com.pelberex.studio.utils.PopupViewHelper
import com.pelberex.studio.widget.AlertPop
import kotlinx.coroutines.flow.FlowCollector

class SdPopupFlowCollector(
   private val fragment: DeviceConsoleFragment
) : FlowCollector<Any> {
   override suspend fun emit(value: Any) {
      // A new popup is built only while sdPopup is null; any other emission is dropped without
      // effect.
      if (fragment.sdPopup == null) {
         val ctx: Context = fragment.requireContext()
         PopupViewHelper.showWithCustom(
            AlertPop(ctx, AlertPopBuilderConfigurer(fragment)),
            SdPopupShowConfigurer(fragment)
         )
      }
   }
}
