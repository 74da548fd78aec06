/*
 * Collects Boolean values from a Kotlin flow and, while the owning DeviceUpdatePop says a download
 * is running, asks that popup's firmware view model for the battery state.
 */
package com.pelberex.studio.ui.device.control.pagemenu;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BatteryStateCollector implements FlowCollector {
    final DeviceUpdatePop deviceUpdatePop;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Unboxes the raw value, so a non-Boolean emission throws ClassCastException.
        return emit(((Boolean) value).booleanValue(), continuation);
    }

    public final Object emit(boolean downloading, Continuation<? super Unit> continuation) {
        // The test reads the popup's isDownloading field, not the emitted flag.
        if (deviceUpdatePop.isDownloading) {
            this.deviceUpdatePop.updateFirmwareViewModel.getBatteryState2_2();
        }
        return Unit.INSTANCE;
    }

    public BatteryStateCollector(DeviceUpdatePop deviceUpdatePop) {
        this.deviceUpdatePop = deviceUpdatePop;
    }
}
