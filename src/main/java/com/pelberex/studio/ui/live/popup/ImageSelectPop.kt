/*
 * Bottom sheet offering camera, gallery or cancel. Each choice runs its callback, if it has one,
 * and then dismisses. The cancel row is lifted above the system navigation bar.
 */
package com.pelberex.studio.ui.live.popup

import android.content.Context
import android.view.ViewGroup
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.databinding.PopImageSelectBinding
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.lxj.xpopup.core.BottomPopupView

class ImageSelectPop(
    context: Context,
    private val onCameraCallback: () -> Unit,
    private val onGalleryCallback: () -> Unit,
) : BottomPopupView(context) {

    private val viewBinding by lazy { PopImageSelectBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()

        adjustBottomMarginForNavBar()

        viewBinding.tvCancel.setOnClickDebounce {
            dismiss()
        }
        viewBinding.tvCamera.setOnClickDebounce {
            onCameraCallback()
            dismiss()
        }
        viewBinding.tvGallery.setOnClickDebounce {
            onGalleryCallback()
            dismiss()
        }
    }

    /**
     * Adds the navigation bar height to the cancel row's existing bottom margin; when no such
     * dimension exists, 0 is added and the margin stays the same.
     */
    private fun adjustBottomMarginForNavBar() {
        val marginBottom = getNavBarHeight()
        val lp = viewBinding.tvCancel.layoutParams as ViewGroup.MarginLayoutParams
        lp.bottomMargin += marginBottom
        viewBinding.tvCancel.layoutParams = lp
    }

    /**
     * Looks up the system dimension by name. getIdentifier returns 0 when the dimension is absent,
     * which yields 0 px; otherwise its pixel size is returned, for example 48dp at density 3 gives
     * 144.
     */
    private fun getNavBarHeight(): Int {
        var resourceId: Int
        val rid: Int =
            context.resources.getIdentifier("navigation_bar_height", "dimen", "android").also {
                resourceId = it
            }
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(rid)
        } else 0
    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.pop_image_select
    }
}
