/*
 * Centered download progress dialog. The title is a resource string followed by a percentage in
 * full-width parentheses; it starts at 0% and is updated through onProgress. Cancel calls onCancel
 * and then dismisses.
 */
package com.pelberex.studio.ui.device.gallery

import android.content.Context
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.databinding.PopDownloadBinding
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.lxj.xpopup.core.CenterPopupView

class DownloadPop(
    context: Context,
    private val onCancel:()->Unit
) : CenterPopupView(context) {

    private val viewBinding: PopDownloadBinding by lazy { PopDownloadBinding.bind(popupImplView) }

    override fun getImplLayoutId() = LayoutIds.pop_download

    override fun onCreate() {
        super.onCreate()

        viewBinding.tvCancel.setOnClickDebounce {
            onCancel()
            dismiss()
        }

        viewBinding.tvTitle.text = context.getString(StringResIds.s79) + "（0%）"
    }

    /**
     * Expects a fraction from 0 to 1 and truncates it, e.g. 0.456 shows 45%. Call it only after
     * onCreate, because the binding is created lazily.
     */
    fun onProgress(percent: Float) {
        viewBinding.tvTitle.text = context.getString(StringResIds.s79) + "（${(percent*100).toInt()}%）"
    }

}
