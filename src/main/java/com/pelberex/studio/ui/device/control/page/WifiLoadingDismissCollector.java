/*
 * Flow collector that dismisses the console fragment's Wi-Fi loading progress each time a String
 * is emitted, ignoring the string itself.
 */
package com.pelberex.studio.ui.device.control.page;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WifiLoadingDismissCollector implements FlowCollector{

    final DeviceConsoleFragment consoleFragment;

    @Override
    public Object emit(Object o, Continuation continuation){
        return emit((String) o, continuation);
    }

    public final Object emit(String it, Continuation<? super Unit> $completion){
        // The progress is looked up on the fragment at each emission rather than being held by the
        // collector.
        consoleFragment.getWifiLoadingProgress().dismiss();
        return  Unit.INSTANCE;
    }

    public WifiLoadingDismissCollector(DeviceConsoleFragment consoleFragment){
        this.consoleFragment = consoleFragment;
    }

}
