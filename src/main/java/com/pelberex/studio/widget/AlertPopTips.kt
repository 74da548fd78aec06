/*
 * Shows a centred message popup with a single confirm button on XPopup's CenterPopupView. The
 * caller's block fills the Builder at construction, and onCreate writes its content, button text
 * and colour into the bound layout. A debounced confirm click hands this popup to the listener,
 * which by default dismisses it.
 */
package com.pelberex.studio.widget

import android.annotation.SuppressLint
import android.content.Context
import com.pelberex.studio.ColorResources
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.databinding.PopAlertTipsBinding
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/**
 * The class has only a (Context, block) constructor, with none that takes an AttributeSet.
 */
@SuppressLint("ViewConstructor")
class AlertPopTips(context: Context, builderBlock: Builder.() -> Unit) : CenterPopupView(context) {

    val builder: Builder = Builder(context).apply(builderBlock)


    /**
     * These fields are plain properties with no setX functions. A null onConfirmListener leaves
     * confirm doing nothing.
     */
    class Builder(
        context: Context,
        var content: String = "",
        var onConfirmListener: ((BasePopupView) -> Unit)? = { it.dismiss() },
        var confirmTextColor: Int = ColorResources.alert_blue,
        var confirmText: String = context.getString(StringResIds.s18)
    )

    private val viewBinding: PopAlertTipsBinding by lazy {
        PopAlertTipsBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = LayoutIds.pop_alert_tips

    override fun onCreate() {
        super.onCreate()
        viewBinding.tvContent.text = builder.content
        viewBinding.tvConfirm.text = builder.confirmText
        // confirmTextColor must be a colour resource id, because it is resolved through
        // resources.getColor.
        viewBinding.tvConfirm.setTextColor(resources.getColor(builder.confirmTextColor))
        viewBinding.tvConfirm.setOnClickDebounce { builder.onConfirmListener?.invoke(this@AlertPopTips) }
    }
}
