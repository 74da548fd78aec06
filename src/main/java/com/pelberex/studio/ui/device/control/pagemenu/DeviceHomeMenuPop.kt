/*
 * Shows a bottom popup menu for a device with delete, rename, cancel and a version row. The caller
 * supplies the action lambdas, and each tapped entry dismisses the popup before running its
 * callback. onCreate first lifts the cancel button above the navigation bar. It then wires the
 * debounced clicks and sets the version row's visibility from softVersion and hasNewVersion.
 */
package com.pelberex.studio.ui.device.control.pagemenu

import android.content.Context
import android.view.ViewGroup
import com.pelberex.studio.R
import com.pelberex.studio.databinding.PopDeviceHomeMenuBinding
import com.pelberex.studio.utils.UrlCodecUtils.isNotNullOrEmpty
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visibleOrGone
import com.lxj.xpopup.core.BottomPopupView

class DeviceHomeMenuPop(
    context: Context,
    private val onDelete: () -> Unit,
    private val onModifyName: () -> Unit,
    private val softVersion: String?,
    private val hasNewVersion: Boolean = false,
    private val showOnUpdate: () -> Unit,
) : BottomPopupView(context) {
    /**
     * Binds to the already inflated popupImplView lazily, and is first touched in onCreate after
     * the implementation view exists.
     */
    val viewBinding by lazy {
        PopDeviceHomeMenuBinding.bind(popupImplView)
    }

    /**
     * 按导航栏高度增加取消按钮的底部边距
     */
    private fun adjustBottomMarginForNavBar() {
        val navBarHeight = getNavBarHeight()
        (viewBinding.tvCancel.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Adds to the layout's own margin instead of replacing it. For example, a 16px margin
            // plus a 48px bar gives 64px.
            bottomMargin += navBarHeight
        }.let {
            viewBinding.tvCancel.setLayoutParams(it)
        }
    }

    private fun getNavBarHeight(): Int {
        val resources = context.resources
        // Looks up the platform's navigation_bar_height dimen by name. A non-positive id means it
        // was not found, so the height falls back to 0.
        val resourceId =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        //获取NavigationBar的高度
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    override fun getImplLayoutId(): Int = R.layout.pop_device_home_menu

    override fun onCreate() {
        super.onCreate()
        adjustBottomMarginForNavBar()
        viewBinding.tvDeleteDevice.setOnClickDebounce {
            dismiss()
            onDelete()
        }
        viewBinding.tvModifyDeviceName.setOnClickDebounce {
            dismiss()
            onModifyName()
        }
        viewBinding.tvCancel.setOnClickDebounce {
            dismiss()
        }
        viewBinding.llVersion.setOnClickDebounce {
            dismiss()
            // The version row always closes the menu, but it only calls showOnUpdate when an
            // update is flagged.
            if (hasNewVersion) {
                showOnUpdate()
            }
        }
        // Hides the whole version row when softVersion is null or empty, so its click can only
        // fire when a version is shown.
        viewBinding.llVersion.visibleOrGone(softVersion.isNotNullOrEmpty())
        viewBinding.tvVersion.text = softVersion
        viewBinding.tvVersionState.visibleOrGone(hasNewVersion)
    }
}
