/*
 * Flow collector that passes each emitted String to handleWorkModeChangeEvent on the held activity
 * and finishes immediately with Unit.
 */
package com.pelberex.studio.base;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WorkModeEventCollector implements FlowCollector {
    @Override
public Object emit(Object obj, Continuation continuation){
// Bridges the untyped interface method to the String overload; a non-String value throws
// ClassCastException here.
return emit((String) obj, continuation);
}
    public final Object emit(String str, Continuation<? super Unit> continuation){
activity.handleWorkModeChangeEvent(str);
return Unit.INSTANCE;
}
public WorkModeEventCollector(DeviceNavigationHostActivity activity){
this.activity = activity;
}
final DeviceNavigationHostActivity activity;
}
