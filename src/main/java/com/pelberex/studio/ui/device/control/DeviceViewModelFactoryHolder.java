/*
 * Keeps the single DeviceViewModelClassNameFactory instance, built when this holder class is
 * initialized, so every create call shares it.
 */
package com.pelberex.studio.ui.device.control;

public final class DeviceViewModelFactoryHolder{
    private static final DeviceViewModelClassNameFactory INSTANCE = new DeviceViewModelClassNameFactory();

    private DeviceViewModelFactoryHolder() {
    }

    public static DeviceViewModelClassNameFactory getInstance() {
        return INSTANCE;
    }
}
