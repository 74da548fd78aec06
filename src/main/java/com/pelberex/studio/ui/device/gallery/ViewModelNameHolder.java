/*
 * Holds a single ViewModelNameProvider, created when this class initialises, and returns it from
 * getInstance.
 */
package com.pelberex.studio.ui.device.gallery;

public final class ViewModelNameHolder {
    private static final ViewModelNameProvider INSTANCE = new ViewModelNameProvider();

    public static ViewModelNameProvider getInstance() {
        return INSTANCE;
    }

    private ViewModelNameHolder() {
    }
}
