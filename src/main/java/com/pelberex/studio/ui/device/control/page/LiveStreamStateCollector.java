/*
 * Drives the console view model from a Boolean live-stream flow. On true it starts the live
 * stream. On false it stops the record timer and publishes a WorkModeState for the current mode
 * with its flag false.
 */
package com.pelberex.studio.ui.device.control.page;

import com.pelberex.studio.model.entity.WorkModeState;
import com.pelberex.studio.model.response.CommonSetting;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LiveStreamStateCollector implements FlowCollector{

    final ConsoleViewModel viewModel;

    public LiveStreamStateCollector(ConsoleViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation){
        return emit(((Boolean) o).booleanValue(), continuation);
    }

    public final Object emit(boolean state, Continuation<? super Unit> $completion){
        CommonSetting setting = (CommonSetting) viewModel.getDeviceModeSetting().getValue();
        // With no mode setting, or no value id in it, there is no work mode to key the state by,
        // so the emission is dropped for both true and false.
        if (setting == null){
            return Unit.INSTANCE;
        }
        String workModeId = setting.getValueId();
        if (workModeId == null){
            return Unit.INSTANCE;
        }
        // On true the work state is left as it is; only the view model's live-stream start runs.
        if (state){
            viewModel.startLiveStream();
        }else{
            viewModel.stopRecordTimeJob();
            viewModel.getWorkState().setValue(new WorkModeState(workModeId, false, null));
        }
        return Unit.INSTANCE;
    }

}
