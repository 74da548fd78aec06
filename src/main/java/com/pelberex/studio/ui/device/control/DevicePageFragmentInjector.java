/*
 * Interface with one method that injects dependencies into a supplied DevicePageFragment.
 */
package com.pelberex.studio.ui.device.control;

public interface DevicePageFragmentInjector{
    void injectDevicePageFragment(DevicePageFragment fragment);
}
