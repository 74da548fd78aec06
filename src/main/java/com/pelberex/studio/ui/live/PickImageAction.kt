/*
 * Callback that opens the system photo picker through the fragment's gallery launcher.
 */
package com.pelberex.studio.ui.live

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 选择图片的Lambda实现
 */
class PickImageAction(private val fragment: EditLiveParamsFragment) : () -> Unit {
    override fun invoke() {
        // ImageOnly restricts the picker to still images, so videos cannot be picked.
        fragment.takeGalleryPicture.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
        )
    }
}
