/*
 * Provides the navigation action from the device console to device settings, with no arguments.
 */
package com.pelberex.studio.ui.device.control.page

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelberex.studio.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class DeviceConsoleFragmentDirections private constructor() {
  companion object {
    fun actionDeviceConsoleToDeviceSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deviceConsole_to_deviceSetting)
  }
}
