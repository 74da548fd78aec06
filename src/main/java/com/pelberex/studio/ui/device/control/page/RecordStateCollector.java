/*
 * Mirrors a Boolean recording flow into the console view model's work state for the current work
 * mode. True publishes a WorkModeState with its flag set. False stops the record timer first and
 * then publishes the state with the flag cleared.
 */
package com.pelberex.studio.ui.device.control.page;

import com.pelberex.studio.model.entity.WorkModeState;
import com.pelberex.studio.model.response.CommonSetting;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RecordStateCollector implements FlowCollector{

    final ConsoleViewModel viewModel;

    public RecordStateCollector(ConsoleViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation){
        return emit(((Boolean) o).booleanValue(), continuation);
    }

    public final Object emit(boolean state, Continuation<? super Unit> $completion){
        CommonSetting setting = (CommonSetting) viewModel.getDeviceModeSetting().getValue();
        // Emissions are dropped until a mode setting with a non-null value id exists, since each
        // published state is keyed by that id.
        if (setting == null){
            return Unit.INSTANCE;
        }
        String workModeId = setting.getValueId();
        if (workModeId == null){
            return Unit.INSTANCE;
        }
        if (state){
            viewModel.getWorkState().setValue(new WorkModeState(workModeId, true, null));
        }else{
            viewModel.stopRecordTimeJob();
            viewModel.getWorkState().setValue(new WorkModeState(workModeId, false, null));
        }
        return Unit.INSTANCE;
    }

}
