/*
 * Builds a table once, when the class loads, that is indexed by Lifecycle.Event ordinal for a
 * switch over events.
 */
package com.pelberex.studio.ui.device.gallery;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the branch indices of a switch over them.
public abstract class GalleryLifecycleEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to hold every event. Events not assigned below keep 0, which matches no case,
        // while ON_PAUSE's slot, for example, holds 2.
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each assignment is guarded, so if an event constant is missing at run time its slot
        // stays 0 and class initialisation does not fail.
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
