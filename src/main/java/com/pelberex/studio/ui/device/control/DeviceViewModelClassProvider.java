/*
 * Holds DeviceViewModel's fully qualified class name as a constant; the private constructor blocks
 * instantiation.
 */
package com.pelberex.studio.ui.device.control;

public final class DeviceViewModelClassProvider{
    private DeviceViewModelClassProvider() {
    }

    public static String provide() {
        return "com.pelberex.studio.ui.device.control.DeviceViewModel";
    }
}
