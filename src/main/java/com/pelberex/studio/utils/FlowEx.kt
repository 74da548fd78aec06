/*
 * Helpers that start collecting a SharedFlow in a caller-supplied coroutine scope. Because a
 * SharedFlow never completes, each collection runs until its scope is cancelled. bindSettingValue
 * hands every emitted setting to a DeviceSettingCollector built around the given LiveData.
 */
package com.pelberex.studio.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.pelberex.studio.model.entity.DeviceSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

object FlowEx {

    /**
     * A new coroutine is launched on every call, so binding the same flow twice collects it twice.
     */
    fun <T : DeviceSetting, L : DeviceSetting?> SharedFlow<T>.bindSettingValue(
        coroutineScope: CoroutineScope,
        liveData: MutableLiveData<L>,
    ) {
        coroutineScope.launch {
            collect(DeviceSettingCollector(liveData))
        }
    }

    /**
     * Collection is tied to the owner's lifecycleScope, so it stops when the owner is destroyed
     * but keeps running while the owner is merely stopped.
     */
    fun <T> SharedFlow<T>.observe(lifecycleOwner: LifecycleOwner, collector: FlowCollector<T>) {
        lifecycleOwner.lifecycleScope.launch {
            collect(collector)
        }
    }

    fun <T> SharedFlow<T>.observe(coroutineScope: CoroutineScope, collector: FlowCollector<T>) {
        coroutineScope.launch {
            collect(collector)
        }
    }

    // The same two, for callers that pass the flow as the first argument.
    @JvmName("bindSettingValueOf")
    fun <T : DeviceSetting, L : DeviceSetting?> bindSettingValue(
        flow: SharedFlow<T>, coroutineScope: CoroutineScope, liveData: MutableLiveData<L>
    ) = flow.bindSettingValue(coroutineScope, liveData)

    @JvmName("observeOf")
    fun <T> observe(flow: SharedFlow<T>, coroutineScope: CoroutineScope, collector: FlowCollector<T>) =
        flow.observe(coroutineScope, collector)

}
