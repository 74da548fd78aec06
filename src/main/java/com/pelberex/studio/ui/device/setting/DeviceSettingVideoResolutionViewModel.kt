/*
 * Holds a device's video resolution, bitrate and video-stand settings as LiveData, seeding the
 * first two from saved state and loading the stand value from the device. Each LiveData is passed
 * to bindSettingValue on the repository's shared onSetDeviceValue flow within viewModelScope. Each
 * setter sends its value over Bluetooth, then emits a DeviceSetting event on that flow and updates
 * its own LiveData in place.
 */
package com.pelberex.studio.ui.device.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.utils.FlowEx.bindSettingValue
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceSettingVideoResolutionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val onAirBluetoothApi: OnAirBluetoothApi,
    val eventRepository: DeviceEventRepository,
) : BaseViewModel() {

    /**
     * The initial value comes from the SavedStateHandle under KEY_RESOLUTION and stays null when
     * that key is absent; bitrateSetting works the same way with KEY_BITRATE.
     */
    val resolutionSetting = MutableLiveData<DeviceSetting>(savedStateHandle.get(KEY_RESOLUTION))
    val bitrateSetting = MutableLiveData<DeviceSetting>(savedStateHandle.get(KEY_BITRATE))
    val videoStand = MutableLiveData<DeviceSetting>()

    init {
        eventRepository.onSetDeviceValue.bindSettingValue(viewModelScope, resolutionSetting)
        eventRepository.onSetDeviceValue.bindSettingValue(viewModelScope, bitrateSetting)
        eventRepository.onSetDeviceValue.bindSettingValue(viewModelScope, videoStand)
        // videoStand starts empty and is only filled once this device query returns.
        viewModelScope.launch {
            videoStand.value = onAirBluetoothApi.getWorkModeSetting("VIDEOMODE")
        }
    }

    // Requests the selectable resolution and bitrate values from the device.
    private fun getSettingValues() {
        launchRequest {
            setRequest {
                onAirBluetoothApi.getWorkModeSettingValues("MEDIAMODE")
                onAirBluetoothApi.getWorkModeSettingValues("BITRATE")
            }
        }
    }

    fun setBitrate(valueId: String) {
        launchRequest {
            setRequest {
                val result = onAirBluetoothApi.setWorkModeSetting("BITRATE", valueId)
                // Only an explicit false stops here; a null result still emits the event and
                // updates the local value.
                if (result == false) return@setRequest
                eventRepository.onSetDeviceValue.emit(DeviceSetting("BITRATE", valueId))
                bitrateSetting.value?.let {
                    it.valueId = valueId
                }
                // The valueId was changed inside the existing object, so reassigning the same
                // instance makes LiveData notify observers. This also dispatches when the value is
                // null.
                bitrateSetting.value = bitrateSetting.value
            }
        }
    }

    fun setResolutionValue(valueId: String) {
        launchRequest {
            setRequest {
                val result = onAirBluetoothApi.setWorkModeSetting("MEDIAMODE", valueId)
                // The command uses the "MEDIAMODE" key, the same key carried by the emitted event,
                // while the LiveData is resolutionSetting.
                if (result == false) return@setRequest
                eventRepository.onSetDeviceValue.emit(DeviceSetting("MEDIAMODE", valueId))
                resolutionSetting.value?.let {
                    it.valueId = valueId
                }
                resolutionSetting.value = resolutionSetting.value
            }
        }
    }

    companion object {
        const val KEY_RESOLUTION = "KEY_RESOLUTION"
        const val KEY_BITRATE = "KEY_BITRATE"
    }
}
