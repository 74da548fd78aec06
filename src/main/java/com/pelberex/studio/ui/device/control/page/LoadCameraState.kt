/*
 * Polls the camera state, brings the local work state and record timer in line with it, then
 * stores the state in deviceState. While living, it marks the existing mode as started, or resyncs
 * an active timer. When only running, it switches to a started dv mode.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.model.entity.WorkModeState
import timber.log.Timber

internal suspend fun ConsoleViewModel.loadCameraState() {
    val currentWorkState = onAirBluetoothApi.getCameraState()
    if (currentWorkState.living) {
        if (countTimeJob?.isActive != true) {
            // With no current mode, nothing changes in this branch.
            workState.value?.mode?.let {
                workState.value = WorkModeState(mode = it, start = true)
                // A job that is set but no longer active blocks a restart.
                if (countTimeJob == null && it == "live") {
                    startRecordTimeCount(currentWorkState.recordTime)
                }
            }
        } else {
            // Offset is device seconds minus local elapsed seconds, e.g. recordTime 20 after 15 s
            // gives 5, which is over 3 and resets the start time.
            val offset = currentWorkState.recordTime -
                    (((System.currentTimeMillis() - startCountTime) / 1000))
            Timber.d("getCameraState offset $offset")
            // Resync the local timer with the device's record time when it drifts too far
            if (offset > 3) {
                startCountTime =
                    System.currentTimeMillis() - (currentWorkState.recordTime * 1000L)
            }
        }
    } else if (currentWorkState.running) {
        if (workState.value?.start != true) {
            workState.value = WorkModeState(
                mode = "dv",
                start = true
            )
            if (countTimeJob == null) {
                startRecordTimeCount(currentWorkState.recordTime)
            }
        }
    }
    deviceState.value = currentWorkState
}
