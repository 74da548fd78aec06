/*
 * Flow collector that accepts each Boolean emission and does nothing with it, shared through one
 * static instance.
 */
package com.pelberex.studio.ui.device.control.page;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector{

    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public Object emit(Object o, Continuation continuation){
        // Still casts and unboxes, so null or non-Boolean items throw.
        return emit(((Boolean) o).booleanValue(), continuation);
    }

    public final Object emit(boolean connected, Continuation<? super Unit> $completion){
        return Unit.INSTANCE;
    }

}
