/*
 * Supplies the fully qualified class name of OldDeviceMediaViewModel as a constant string.
 */
package com.pelberex.studio.ui.device.gallery;

public final class OldDeviceMediaViewModelName {
    private OldDeviceMediaViewModelName() {
    }

    public static String provide() {
        return "com.pelberex.studio.ui.device.gallery.OldDeviceMediaViewModel";
    }
}
