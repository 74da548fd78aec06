/*
 * Provides the navigation action from the device preview to the FOV destination, with no
 * arguments.
 */
package com.pelberex.studio.ui.device.preview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelberex.studio.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class DevicePreviewConsoleFragmentDirections private constructor() {
  companion object {
    fun actionDevicePreviewToDeviceFov(): NavDirections =
        ActionOnlyNavDirections(R.id.action_devicePreview_to_deviceFov)
  }
}
