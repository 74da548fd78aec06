/*
 * Flow collector that ignores each emitted string's content. On every emission it calls
 * getDeviceConnectedWifi on the held DeviceLiveViewModel, so each emission acts purely as a
 * trigger.
 */
package com.pelberex.studio.ui.live;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class DeviceLiveViewModelWifiCollector implements FlowCollector {
    final DeviceLiveViewModel viewModel;

    public DeviceLiveViewModelWifiCollector(DeviceLiveViewModel deviceLiveViewModel) {
        this.viewModel = deviceLiveViewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Bridges the untyped FlowCollector signature to the String overload. A non-String value
        // throws ClassCastException.
        return emit((String) value, continuation);
    }

    public final Object emit(String string, Continuation<? super Unit> continuation) {
        // The call's return value is discarded, and the method completes without suspending by
        // returning Unit.
        this.viewModel.getDeviceConnectedWifi();
        return Unit.INSTANCE;
    }
}
