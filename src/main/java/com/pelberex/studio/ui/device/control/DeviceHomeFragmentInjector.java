/*
 * Interface with one method that injects dependencies into a supplied DeviceHomeFragment.
 */
package com.pelberex.studio.ui.device.control;

public interface DeviceHomeFragmentInjector{
    void injectDeviceHomeFragment(DeviceHomeFragment fragment);
}
