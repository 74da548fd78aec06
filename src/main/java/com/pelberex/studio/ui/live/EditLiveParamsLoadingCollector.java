/*
 * Flow collector for the live-parameter edit fragment. Every emitted string, whatever its content,
 * dismisses the fragment's Wi-Fi loading progress indicator.
 */
package com.pelberex.studio.ui.live;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class EditLiveParamsLoadingCollector implements FlowCollector {
    final EditLiveParamsFragment fragment;

    public EditLiveParamsLoadingCollector(EditLiveParamsFragment editLiveParamsFragment) {
        this.fragment = editLiveParamsFragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Casts to String before delegating, so a value of another type throws ClassCastException.
        return emit((String) value, continuation);
    }

    public final Object emit(String string, Continuation<? super Unit> continuation) {
        // The emitted string is never read. Only the arrival of an emission matters.
        this.fragment.getWifiLoadingProgress().dismiss();
        return Unit.INSTANCE;
    }
}
