/*
 * Flow collector that asks the console view model to fetch the battery state on each Boolean
 * emission, whether true or false.
 */
package com.pelberex.studio.ui.device.control.page;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BatteryStateCollector implements FlowCollector{

    final ConsoleViewModel viewModel;

    public BatteryStateCollector(ConsoleViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation){
        // Unboxing here throws if the flow emits null or a non-Boolean.
        return emit(((Boolean) o).booleanValue(), continuation);
    }

    public final Object emit(boolean it, Continuation<? super Unit> $completion){
        viewModel.fetchBatteryState();
        return Unit.INSTANCE;
    }

}
