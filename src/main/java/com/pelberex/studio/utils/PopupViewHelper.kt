/*
 * Shows an existing XPopup view after letting the caller set options on a fresh builder, either as
 * a receiver extension or as a plain function.
 */
package com.pelberex.studio.utils

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

object PopupViewHelper {

    /**
     * The builder uses the popup's own context, and asCustom attaches this popup to it.
     */
    private fun BasePopupView.customBuilder(block: (XPopup.Builder.() -> Unit)?): BasePopupView =
        XPopup.Builder(context).apply {
            block?.invoke(this)
        }.asCustom(this)

    fun BasePopupView.showWithCustom(block: (XPopup.Builder.() -> Unit)? = null): BasePopupView = apply {
        customBuilder(block).show()
    }

    // The same, for callers that pass the popup as the first argument.
    @JvmName("showPopupWithCustom")
    fun showWithCustom(popup: BasePopupView, block: (XPopup.Builder.() -> Unit)? = null) = popup.showWithCustom(block)
}
