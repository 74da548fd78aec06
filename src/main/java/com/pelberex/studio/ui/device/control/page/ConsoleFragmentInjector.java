/*
 * Interface with one method that injects dependencies into a supplied DeviceConsoleFragment.
 */
package com.pelberex.studio.ui.device.control.page;

public interface ConsoleFragmentInjector{
    void injectDeviceConsoleFragment(DeviceConsoleFragment fragment);
}
