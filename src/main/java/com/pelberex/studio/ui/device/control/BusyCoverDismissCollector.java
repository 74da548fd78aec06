/*
 * Flow collector that closes the device busy-cover popup whenever its flow emits anything; the
 * emitted value itself is ignored.
 */
package com.pelberex.studio.ui.device.control;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BusyCoverDismissCollector implements FlowCollector<Object>{

    final DeviceBusyCoverPop pop;

    @Override
    public final Object emit(Object it, Continuation<? super Unit> $completion){
        pop.dismiss();
        // Returns Unit directly, so emit completes without suspending.
        return Unit.INSTANCE;
    }

    public BusyCoverDismissCollector(DeviceBusyCoverPop pop){
        this.pop = pop;
    }
}
