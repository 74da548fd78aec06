/*
 * Supplies UpdateFirmwareViewModel's fully qualified class name as a constant string; the private
 * constructor prevents creating instances.
 */
package com.pelberex.studio.ui.device.control.page;

public final class UpdateFirmwareViewModelClassProvider{
    private UpdateFirmwareViewModelClassProvider() {
    }

    public static String provide() {
        return "com.pelberex.studio.ui.device.control.page.UpdateFirmwareViewModel";
    }
}
