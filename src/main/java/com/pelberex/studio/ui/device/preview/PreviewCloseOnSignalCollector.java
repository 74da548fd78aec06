/*
 * Flow collector that finishes DevicePreviewActivity for every emitted string and never reads the
 * string's content.
 */
package com.pelberex.studio.ui.device.preview;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PreviewCloseOnSignalCollector implements FlowCollector {
    final DevicePreviewActivity activity;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast still requires a String, so a value of any other type throws
        // ClassCastException.
        return emit((String) value, continuation);
    }

    public final Object emit(String signal, Continuation<? super Unit> continuation) {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public PreviewCloseOnSignalCollector(DevicePreviewActivity devicePreviewActivity) {
        this.activity = devicePreviewActivity;
    }
}
