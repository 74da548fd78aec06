/*
 * Collects device settings from a flow and, when one's settingId matches the realSettingId held in
 * the LiveData, copies its valueId in and reassigns the value so observers fire.
 */
package com.pelberex.studio.utils

import androidx.lifecycle.MutableLiveData
import com.pelberex.studio.model.entity.DeviceSetting
import kotlinx.coroutines.flow.FlowCollector

class DeviceSettingCollector<L : DeviceSetting?>(
    private val liveData: MutableLiveData<L>
) : FlowCollector<DeviceSetting> {
    override suspend fun emit(setting: DeviceSetting) {
        if (setting.settingId == liveData.value?.realSettingId) {
            liveData.value = liveData.value?.also {
                it.valueId = setting.valueId
            }
        }
    }
}
