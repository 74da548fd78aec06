/*
 * Gives instance access to DeviceSettingHdrViewModel's HDR on/off constants. The private
 * constructor blocks outside instantiation.
 */
package com.pelberex.studio.ui.device.setting

class DeviceSettingHdrValues private constructor() {

    val CUSTOM_VALUE_HDR_ON: String
        get() = DeviceSettingHdrViewModel.CUSTOM_VALUE_HDR_ON
    val CUSTOM_VALUE_HDR_OFF: String
        get() = DeviceSettingHdrViewModel.CUSTOM_VALUE_HDR_OFF

}
