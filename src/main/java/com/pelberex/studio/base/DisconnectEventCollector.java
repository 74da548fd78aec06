/*
 * Flow collector that calls handleDisconnectEvent on the held activity for every emitted value. It
 * ignores the value itself and completes at once by returning Unit.
 */
package com.pelberex.studio.base;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DisconnectEventCollector implements FlowCollector {
    @Override
public final Object emit(Object obj, Continuation<? super Unit> continuation){
activity.handleDisconnectEvent();
return Unit.INSTANCE;
}
public DisconnectEventCollector(DeviceNavigationHostActivity activity){
this.activity = activity;
}
final DeviceNavigationHostActivity activity;
}
