/*
 * Bottom sheet that shows one image: a toolbar titled with the file name, whose navigation button
 * dismisses the popup, and a photo view that loads the image from url.
 */
package com.pelberex.studio.ui.device.gallery

import android.content.Context
import coil.load
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.databinding.PopupImageDetailsBinding
import com.lxj.xpopup.core.BottomPopupView

class ImageDetailsPopup(
    context: Context,
    private val fileName: String,
    private val url: String
) : BottomPopupView(context) {

    private val viewBinding: PopupImageDetailsBinding by lazy { PopupImageDetailsBinding.bind(popupImplView) }

    override fun getImplLayoutId() = LayoutIds.popup_image_details

    override fun onCreate() {
        super.onCreate()

        viewBinding.toolsBar.title = fileName
        viewBinding.toolsBar.setNavigationOnClickListener {
            dismiss()
        }

        // Coil's load extension enqueues an asynchronous request, so the image appears after the
        // popup is already showing.
        viewBinding.photoView.load(url)
    }
}
