/*
 * Shared XPopup builder setup: touches outside the popup don't close it, and it does not move up
 * when the keyboard opens.
 */
package com.pelberex.studio.ui.live

import com.lxj.xpopup.XPopup

/**
 * 自定义弹窗设置的Lambda实现
 */
object CustomPopupSetup : (XPopup.Builder) -> Unit {
    override fun invoke(popup: XPopup.Builder) {
        popup.dismissOnTouchOutside(false)
        popup.moveUpToKeyboard(false)
    }
}
