/*
 * Provides the navigation action from device connect to the device console, with no arguments.
 */
package com.pelberex.studio.ui.device.control.page

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelberex.studio.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class DeviceConnectFragmentDirections private constructor() {
  companion object {
    fun actionDeviceConnectToDeviceConsole(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deviceConnect_to_deviceConsole)
  }
}
