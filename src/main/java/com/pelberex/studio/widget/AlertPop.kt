/*
 * Shows a centred confirm dialog built on XPopup's CenterPopupView. The constructor runs the
 * caller's block on a Builder, and onCreate later copies the Builder's values into the bound
 * layout. The type decides whether the cancel button and its divider appear. Each button gets a
 * debounced click that passes this popup to the Builder's listener. The default listeners just
 * dismiss the popup.
 */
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

    /**
     * With TYPE_ALERT both buttons show, while TYPE_TIPS leaves only confirm. Any other value
     * matches no branch in onCreate, so both views keep the visibility the layout gives them.
     */
    companion object {
        const val TYPE_ALERT = 1
        const val TYPE_TIPS = 2
    }

    /**
     * This is filled in during construction. onCreate reads it later, so changes made to this
     * public builder before then still take effect.
     */
    val builder: Builder = Builder(context).apply(builderBlock)


    /**
     * Callers set each field as a property or through its setX function; the property setters
     * carry other JVM names so the two do not clash.
     */
    class Builder(
        context: Context,
        @set:JvmName("assignTitle") var title: String = context.getString(StringResIds.alert_title),
        @set:JvmName("assignContent") var content: String = "",
        @set:JvmName("assignOnConfirmListener") var onConfirmListener: ((BasePopupView) -> Unit)? = { it.dismiss() },
        @set:JvmName("assignOnCancelListener") var onCancelListener: ((BasePopupView) -> Unit)? = { it.dismiss() },
        @set:JvmName("assignConfirmTextColor") var confirmTextColor: Int = ColorResources.alert_blue,
        @set:JvmName("assignType") var type: Int = TYPE_ALERT,
        @set:JvmName("assignCancelText") var cancelText: String = context.getString(StringResIds.s25),
        @set:JvmName("assignConfirmText") var confirmText: String = context.getString(StringResIds.s18)
    ) {
        fun setTitle(title: String) { this.title = title }
        fun setContent(content: String) { this.content = content }
        // Passing null makes the button do nothing when clicked, because the click handler calls
        // the listener null-safely.
        fun setOnConfirmListener(listener: ((BasePopupView) -> Unit)?) { onConfirmListener = listener }
        fun setOnCancelListener(listener: ((BasePopupView) -> Unit)?) { onCancelListener = listener }
        fun setConfirmTextColor(color: Int) { confirmTextColor = color }
        fun setType(type: Int) { this.type = type }
        fun setCancelText(text: String) { cancelText = text }
        fun setConfirmText(text: String) { confirmText = text }
    }

    /**
     * This binds on first access, in onCreate after super.onCreate(), so popupImplView holds the
     * inflated pop_alert layout by then.
     */
    private val viewBinding: PopAlertBinding by lazy {
        PopAlertBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = LayoutIds.pop_alert

    override fun onCreate() {
        super.onCreate()
        // There is no else branch, so an unknown type changes no visibility.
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
        // confirmTextColor is passed to resources.getColor as a colour resource id. A raw ARGB
        // value would fail the resource lookup.
        viewBinding.tvConfirm.setTextColor(resources.getColor(builder.confirmTextColor))
        viewBinding.tvCancel.text = builder.cancelText
        // The cancel click is wired even for TYPE_TIPS, where the button is hidden and so cannot
        // be tapped.
        viewBinding.tvCancel.setOnClickDebounce { builder.onCancelListener?.invoke(this@AlertPop) }
        viewBinding.tvConfirm.setOnClickDebounce { builder.onConfirmListener?.invoke(this@AlertPop) }
    }
}
