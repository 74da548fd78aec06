/*
 * Bottom sheet that asks the user to confirm deleting `count` items. On creation it raises the
 * cancel button by the system navigation bar height, shows the count in the title, and wires two
 * debounced buttons. Delete runs the caller's onDelete before dismissing, so the callback runs
 * while the popup is still on screen; cancel only dismisses.
 */
package com.pelberex.studio.ui.device.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.databinding.PopDeleteFileBinding
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.lxj.xpopup.core.BottomPopupView

class DeletePop(
    context: Context,
    val count: Int,
    val onDelete: () -> Unit
) : BottomPopupView(context) {

    /**
     * Bound lazily to popupImplView, so it must first be read in or after onCreate, once the
     * layout from getImplLayoutId has been inflated.
     */
    private val viewBinding: PopDeleteFileBinding by lazy { PopDeleteFileBinding.bind(popupImplView) }

    override fun getImplLayoutId() = LayoutIds.pop_delete_file

    override fun onCreate() {
        super.onCreate()

        // 适配底部导航栏高度
        adjustBottomMarginForNavBar()

        // The count is put directly in front of the resource string with no separator, e.g. count
        // 3 gives "3" followed by the string text.
        viewBinding.tvTitle.text = count.toString() + context.getString(StringResIds.s78)

        viewBinding.tvDelete.setOnClickDebounce {
            onDelete()
            dismiss()
        }
        viewBinding.tvCancel.setOnClickDebounce {
            dismiss()
        }
    }

    @SuppressLint("DiscouragedApi")
    private fun adjustBottomMarginForNavBar() {
        val height = getNavBarHeight()
        // Adds the bar height to the margin already set in the layout instead of replacing it;
        // reassigning layoutParams makes the view request a new layout.
        val currentParams = viewBinding.tvCancel.layoutParams as ViewGroup.MarginLayoutParams
        currentParams.bottomMargin += height
        viewBinding.tvCancel.layoutParams = currentParams
    }

    @SuppressLint("DiscouragedApi")
    private fun getNavBarHeight(): Int {
        val resources = context.resources
        // Looks up the platform dimension by name at runtime, which is why the DiscouragedApi lint
        // is suppressed; getIdentifier returns 0 when the name is not found, and then no extra
        // margin is added.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

}
