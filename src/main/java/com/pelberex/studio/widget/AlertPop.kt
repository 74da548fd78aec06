package com.pelberex.studio.widget

import android.content.Context
import com.pelberex.studio.ColorResources
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.databinding.PopAlertBinding
import com.pelberex.studio.utils.ViewExtensions.gone
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visible
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class AlertPop(context: Context, builderBlock: Builder.() -> Unit) : CenterPopupView(context) {

    companion object {
        const val TYPE_ALERT = 1
        const val TYPE_TIPS = 2
    }

    /**
     * The block runs during construction, so every Builder field is settled before onCreate reads
     * it.
     */
    val builder: Builder = Builder(context).apply(builderBlock)


    class Builder(
        context: Context,
        var title: String = context.getString(StringResIds.alert_title),
        var content: String = "",
        var onConfirmListener: ((BasePopupView) -> Unit)? = { it.dismiss() },
        var onCancelListener: ((BasePopupView) -> Unit)? = { it.dismiss() },
        var confirmTextColor: Int = ColorResources.alert_blue,
        var type: Int = TYPE_ALERT,
        var cancelText: String = context.getString(StringResIds.s25),
        var confirmText: String = context.getString(StringResIds.s18)
    )

    /**
     * Bound lazily because popupImplView exists only once the popup has inflated the layout from
     * getImplLayoutId.
     */
    private val viewBinding: PopAlertBinding by lazy {
        PopAlertBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = LayoutIds.pop_alert

    override fun onCreate() {
        super.onCreate()
        // Any type other than TYPE_ALERT or TYPE_TIPS leaves the cancel button and divider as the
        // layout declares them.
        when (builder.type) {
            TYPE_ALERT -> {
                viewBinding.dividerVertical.visible()
                viewBinding.tvCancel.visible()
            }

            TYPE_TIPS -> {
                viewBinding.dividerVertical.gone()
                viewBinding.tvCancel.gone()
            }
        }
        viewBinding.tvTitle.text = builder.title
        viewBinding.tvContent.text = builder.content
        viewBinding.tvConfirm.text = builder.confirmText
        // confirmTextColor holds a color resource id, not an ARGB value, so it is resolved through
        // resources here.
        viewBinding.tvConfirm.setTextColor(resources.getColor(builder.confirmTextColor))
        viewBinding.tvCancel.text = builder.cancelText
        // A null listener makes the button do nothing and the popup stays open. The default
        // listeners dismiss it.
        viewBinding.tvCancel.setOnClickDebounce { builder.onCancelListener?.invoke(this@AlertPop) }
        viewBinding.tvConfirm.setOnClickDebounce { builder.onConfirmListener?.invoke(this@AlertPop) }
    }
}
