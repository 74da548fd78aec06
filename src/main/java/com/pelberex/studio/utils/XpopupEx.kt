/*
 * Shows an existing popup view through a new XPopup.Builder, created from the view's context, that
 * the caller may configure first.
 */
package com.pelberex.studio.utils

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

object XpopupEx {
    /**
     * The optional lambda configures the builder before asCustom binds this view to it.
     */
    private fun BasePopupView.customBuilder(builder: ((XPopup.Builder) -> Unit)?): BasePopupView {
        return XPopup.Builder(context).apply {
            builder?.invoke(this)
        }.asCustom(this)
    }

    /**
     * The receiver is returned so calls can chain.
     */
    fun BasePopupView.showWithCustom(builder: ((XPopup.Builder) -> Unit)? = null): BasePopupView {
        return apply {
            customBuilder(builder).show()
        }
    }
}
