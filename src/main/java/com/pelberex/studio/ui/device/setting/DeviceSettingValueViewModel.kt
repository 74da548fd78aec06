/*
 * Backs a screen that lists the selectable values of one device setting and applies the user's
 * choice over Bluetooth. The setting comes from the saved state, and its value list is loaded once
 * at creation. Each selection sends a set command, moves the select flag in the cached list and
 * emits the new value on the repository's onSetDeviceValue flow. That same flow is also handed to
 * FlowEx.bindSettingValue with deviceSetting.
 */
package com.pelberex.studio.ui.device.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.model.response.CommonSetting
import com.pelberex.studio.model.response.WorkModeSetting
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.utils.FlowEx
import timber.log.Timber

class DeviceSettingValueViewModel(
    savedStateHandle: SavedStateHandle,
    val onAirBluetoothApi: OnAirBluetoothApi,
    private val deviceEventRepository: DeviceEventRepository,
) : BaseViewModel() {

    companion object {
        const val KEY_DEVICE_SETTING = "KEY_DEVICE_SETTING"
    }

    /**
     * Null when the saved state has no KEY_DEVICE_SETTING entry; the load then sets valueList to
     * null and selections send and emit nothing.
     */
    val deviceSetting = MutableLiveData<DeviceSetting>(
        savedStateHandle[KEY_DEVICE_SETTING]
    )

    val valueList = MutableLiveData<MutableList<DeviceSetting.Value>>()

    init {
        // Runs before the first load and takes the same flow that setSettingValue emits to.
        FlowEx.bindSettingValue(deviceEventRepository.onSetDeviceValue, viewModelScope, deviceSetting)

        getSettingValues()
    }

    private fun getSettingValues() {
        launchRequest {
            request = {
                // 对应类型的OnAir指令
                valueList.value = deviceSetting.value?.let { setting ->
                    when (setting) {
                        is WorkModeSetting -> onAirBluetoothApi.getWorkModeSettingValues(setting.settingId)
                        is CommonSetting -> onAirBluetoothApi.getCommonSettingValues(setting.settingId)
                        else -> return@let arrayListOf()
                    }.onEach {
                        // Only entries matching the setting's current valueId are marked; with
                        // current value 3, just items with valueId 3 are selected.
                        it.select =
                            it.valueId == setting.valueId
                    }.toMutableList()
                }

            }
            loadingEnable = true
        }
    }

    fun setSettingValue(value: DeviceSetting.Value?) {
        launchRequest {
            request = {
                value?.let {
                    // Only the two known types send a command; other types still update the list
                    // and emit below.
                    when (deviceSetting.value) {
                        is WorkModeSetting -> onAirBluetoothApi.setWorkModeSetting(
                            it.settingId,
                            it.valueId
                        )
                        is CommonSetting -> onAirBluetoothApi.setCommonSetting(
                            it.settingId,
                            it.valueId
                        )
                        else -> {}
                    }
                    valueList.value?.apply {
                        // Clears the first selected entry, then marks the first entry with the
                        // chosen valueId; if no entry matches, nothing stays selected.
                        firstOrNull { value ->  value.select }?.select = false
                        firstOrNull { value ->  value.valueId == it.valueId }?.select = true

                        //这个设置项没有回调，所以在收到消息的时候手动刷新UI。同时通知主界面更新
                        val realSettingId = DeviceSettingTexts.getRealSettingId(it.settingId)
                        // The same object is mutated and then reassigned, so LiveData still
                        // notifies its observers.
                        deviceSetting.value = deviceSetting.value?.apply { valueId = it.valueId }
                        Timber.d("deviceEventRepository it.settingId ${it.settingId} real $realSettingId   it.valueId ${it.valueId}  real ${it.valueId}")
                        // Emits only when valueList is loaded, and uses the mapped id from
                        // getRealSettingId instead of the item's own settingId.
                        deviceEventRepository.onSetDeviceValue.emit(
                            DeviceSetting(
                                realSettingId,
                                it.valueId
                            )
                        )
                    }
                }
            }
        }
    }
}
