/*
 * Flow collector for a Boolean flow that sets the device view model's close-interface value to
 * true whenever true is emitted; false emissions are ignored.
 */
package com.pelberex.studio.ui.device.control;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.Boxing;

public final class CloseInterfaceCollector implements FlowCollector{

    final DeviceViewModel viewModel;

    public CloseInterfaceCollector(DeviceViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation){
        // Untyped entry point; the cast and unboxing throw if the flow emits null or a
        // non-Boolean.
        return emit(((Boolean) o).booleanValue(), continuation);
    }

    public final Object emit(boolean state, Continuation<? super Unit> $completion){
        if (state){
            viewModel.getCloseInterface().setValue(Boxing.boxBoolean(true));
        }
        return Unit.INSTANCE;
    }

}
