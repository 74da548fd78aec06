/*
 * Flow collector that dismisses the fragment's Wi-Fi loading progress view whenever a string
 * arrives. The string itself is not read.
 */
package com.pelberex.studio.ui.device.preview;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WifiLoadingDismissCollector implements FlowCollector {
    final DevicePreviewConsoleFragment fragment;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast requires a String, so any other type throws ClassCastException.
        return emit((String) value, continuation);
    }

    public final Object emit(String sn, Continuation<? super Unit> continuation) {
        // Fetched from the fragment on every emission instead of being stored here.
        fragment.getWifiLoadingProgress().dismiss();
        return Unit.INSTANCE;
    }

    public WifiLoadingDismissCollector(DevicePreviewConsoleFragment devicePreviewConsoleFragment) {
        this.fragment = devicePreviewConsoleFragment;
    }
}
