/*
 * Holds one eagerly built device setting key factory, so every create call returns the same
 * object.
 */
package com.pelberex.studio.ui.device.setting;

public final class DeviceSettingViewModelKeyHolder {
    private static final DeviceSettingViewModelKeyFactory INSTANCE = new DeviceSettingViewModelKeyFactory();

    public static DeviceSettingViewModelKeyFactory getInstance() {
        return INSTANCE;
    }

    private DeviceSettingViewModelKeyHolder() {
    }
}
