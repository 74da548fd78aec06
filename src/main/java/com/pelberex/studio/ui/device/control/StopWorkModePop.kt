/*
 * Full-screen confirmation popup for stopping a work mode, showing a tip chosen by the mode
 * string. Confirm runs the caller's callback and then closes the popup, while cancel only closes
 * it.
 */
package com.pelberex.studio.ui.device.control

import android.content.Context
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.databinding.PopStopWorkModeBinding
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.lxj.xpopup.impl.FullScreenPopupView

class StopWorkModePop(
    context: Context,
    val mode: String,
    val onConfirm: () -> Unit
): FullScreenPopupView(context) {

    /**
     * Bound lazily because popupImplView exists only once the popup has inflated its layout, which
     * is why it is first used after super.onCreate().
     */
    val viewBinding by lazy {
        PopStopWorkModeBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.pop_stop_work_mode
    }

    override fun onCreate() {
        super.onCreate()

        // Any mode other than "wireless" or "live" gets the empty string resource.
        viewBinding.tvTips.setText(
            when (mode) {
                "wireless" -> StringResIds.s123
                "live" -> StringResIds.s121
                else -> StringResIds.empty
            }
        )
        viewBinding.tvCancel.setOnClickDebounce {
           dismiss()
        }
        viewBinding.tvConfirm.setOnClickDebounce {
            onConfirm.invoke()
            dismiss()
        }
    }
}
