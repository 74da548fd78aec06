/*
 * Collects a Boolean flow and, on each true, sets the device view model's close-interface value to
 * true; false leaves that value as it is.
 */
package com.pelberex.studio.ui.device.control;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.Boxing;

public final class CloseInterfaceSignalCollector implements FlowCollector{

    final DeviceViewModel viewModel;

    @Override
    public Object emit(Object o, Continuation continuation){
        // Casts and unboxes the emitted item, so a null or non-Boolean value throws here.
        return emit(((Boolean) o).booleanValue(), continuation);
    }

    public final Object emit(boolean value, Continuation<? super Unit> continuation){
        if (value){
            viewModel.getCloseInterface().setValue(Boxing.boxBoolean(true));
        }
        return  Unit.INSTANCE;
    }

    public CloseInterfaceSignalCollector(DeviceViewModel viewModel){
        this.viewModel = viewModel;
    }

}
