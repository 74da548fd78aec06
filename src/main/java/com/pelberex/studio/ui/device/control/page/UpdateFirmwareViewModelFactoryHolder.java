/*
 * Keeps the single UpdateFirmwareViewModelClassNameFactory, created when this holder class is
 * initialized, so every create call on the factory returns that same object.
 */
package com.pelberex.studio.ui.device.control.page;

public final class UpdateFirmwareViewModelFactoryHolder{
    private static final UpdateFirmwareViewModelClassNameFactory INSTANCE = new UpdateFirmwareViewModelClassNameFactory();

    private UpdateFirmwareViewModelFactoryHolder() {
    }

    public static UpdateFirmwareViewModelClassNameFactory getInstance() {
        return INSTANCE;
    }
}
