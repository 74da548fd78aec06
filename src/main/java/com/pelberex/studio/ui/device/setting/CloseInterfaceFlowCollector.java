/*
 * Collects a flow of Boolean values and sets the view model's close-interface value to true for
 * each true value. False values are ignored, so this collector never sets it back to false.
 */
package com.pelberex.studio.ui.device.setting;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CloseInterfaceFlowCollector implements FlowCollector<Boolean> {
    final DeviceSettingViewModel viewModel;

    public CloseInterfaceFlowCollector(DeviceSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Boolean value, Continuation<? super Unit> continuation) {
        // Unboxes and delegates; a null Boolean would throw NullPointerException at this unboxing.
        return emit(value.booleanValue(), continuation);
    }

    public final Object emit(boolean value, Continuation<? super Unit> continuation) {
        if (value) {
            this.viewModel.getCloseInterface().setValue(true);
        }
        return Unit.INSTANCE;
    }
}
