/*
 * Shows a toast for each emitted Boolean: true gets the s272 text with the success icon, and false
 * gets the s273 text with no icon.
 */
package com.pelberex.studio.ui.device.setting

import com.pelberex.studio.DrawableResources
import com.pelberex.studio.StringResIds
import com.pelberex.studio.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

object BooleanToastCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            ToastUtils.showToast(
                StringResIds.s272,
                DrawableResources.icon_toast_success
            )
        } else {
            ToastUtils.showToast(StringResIds.s273)
        }
    }

}
