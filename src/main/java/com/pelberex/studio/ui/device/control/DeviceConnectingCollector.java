/*
 * Flow collector that posts null to the connecting-device value of the page fragment's view model
 * on every emission, whatever value is emitted.
 */
package com.pelberex.studio.ui.device.control;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DeviceConnectingCollector implements FlowCollector<Object>{

    final DevicePageFragment pageFragment;

    @Override
    public final Object emit(Object connected, Continuation<? super Unit> $completion){
        // The view model is fetched from the fragment on each emission rather than being held by
        // the collector.
        pageFragment.getViewModel().getConnectingDevice().postValue(null);
        return Unit.INSTANCE;
    }

    public DeviceConnectingCollector(DevicePageFragment pageFragment){
        this.pageFragment = pageFragment;
    }

}
