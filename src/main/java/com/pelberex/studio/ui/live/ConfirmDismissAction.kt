/*
 * Popup confirm listener that closes the popup first and then runs the wrapped action.
 */
package com.pelberex.studio.ui.live

import com.lxj.xpopup.core.BasePopupView

/**
 * 确认按钮的自定义实现，包装了原始的confirmAction
 * 在执行原始confirmAction前先关闭弹窗
 */
class ConfirmDismissAction(
    private val confirmAction: () -> Unit
) : (BasePopupView) -> Unit {
    
    override fun invoke(pop: BasePopupView) {
        // Dismissing before the action means the action runs with the popup already closing.
        pop.dismiss()
        confirmAction()
    }
}
