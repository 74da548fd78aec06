/*
 * Flow collector that finishes DevicePreviewActivity for any emitted value of any type, without
 * casting it.
 */
package com.pelberex.studio.ui.device.preview;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PreviewFinishCollector implements FlowCollector {
    final DevicePreviewActivity activity;

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Each further emission calls finish again.
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public PreviewFinishCollector(DevicePreviewActivity devicePreviewActivity) {
        this.activity = devicePreviewActivity;
    }
}
