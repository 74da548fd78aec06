/*
 * Builds the navigation actions that lead from device setting to its five destinations: setting
 * value, video resolution, device info, screen light and HDR.
 */
package com.pelberex.studio.ui.device.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelberex.studio.R

/**
 * Each factory returns a new ActionOnlyNavDirections that holds only the action id, so its
 * arguments bundle is empty and the destination receives no input.
 */
class DeviceSettingFragmentDirections private constructor() {
    companion object {
        fun actionDeviceSettingToDeviceSettingValue(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deviceSetting_to_deviceSettingValue)

        fun actionDeviceSettingToDeviceSettingVideoResolution(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deviceSetting_to_deviceSettingVideoResolution)

        fun actionDeviceSettingToDeviceInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deviceSetting_to_deviceInfo)

        fun actionDeviceSettingToDeviceScreenLight(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deviceSetting_to_deviceScreenLight)

        fun actionDeviceSettingToDeviceHdr(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deviceSetting_to_deviceHdr)
    }
}
