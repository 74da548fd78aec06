/*
 * Flow collector that calls the console view model's getCameraState for each String emitted; the
 * string's content is ignored.
 */
package com.pelberex.studio.ui.device.control.page;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CameraStateCollector implements FlowCollector{

    final ConsoleViewModel viewModel;

    public CameraStateCollector(ConsoleViewModel consoleViewModel){
        this.viewModel = consoleViewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation){
        return emit((String) o, continuation);
    }

    public final Object emit(String it, Continuation<? super Unit> $completion){
        // Any value getCameraState returns is discarded.
        viewModel.getCameraState();
        return Unit.INSTANCE;
    }
}
