/*
 * Provides the navigation action from the device gallery to the video player, with no arguments.
 */
package com.pelberex.studio.ui.device.gallery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelberex.studio.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class DeviceGalleryFragmentDirections private constructor() {
  companion object {
    fun actionDeviceGalleryToDeviceVideoPlayer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deviceGallery_to_deviceVideoPlayer)
  }
}
