/*
 * Flow collector that, for each String emitted, logs a Timber debug line and asks the console view
 * model for the device's Wi-Fi state; the string is not read.
 */
package com.pelberex.studio.ui.device.control.page;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

public final class WifiConnectedCollector implements FlowCollector{

    final ConsoleViewModel viewModel;

    public WifiConnectedCollector(ConsoleViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation){
        return emit((String) o, continuation);
    }

    public final Object emit(String it, Continuation<? super Unit> $completion){
        Timber.Forest.d("收到 wifi 连接通知");
        // Any value getDeviceWifiState returns is discarded.
        viewModel.getDeviceWifiState();
        return Unit.INSTANCE;
    }
}
