/*
 * Lets the user switch HDR on or off for a device's current video mode. The HDR setting comes from
 * saved state, and init keeps it current by binding it to the repository's device-value events.
 * setHdrValue maps the current mode to its HDR or plain variant and sends it over Bluetooth as the
 * MEDIAMODE work-mode setting. getValueList builds the ON/OFF entries for a resolution, setting
 * the boolean flag on one of them.
 */
package com.pelberex.studio.ui.device.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.utils.FlowEx
import timber.log.Timber

class DeviceSettingHdrViewModel(
    val savedStateHandle: SavedStateHandle,
    private val onAirBluetoothApi: OnAirBluetoothApi,
    val eventRepository: DeviceEventRepository,
) : BaseViewModel() {
    companion object {
        const val KEY_HDR = "KEY_HDR"
        const val KEY_RESOLUTION = "KEY_RESOLUTION"
        val CUSTOM_VALUE_HDR_ON = "ON"
        val CUSTOM_VALUE_HDR_OFF = "OFF"
    }

    val valueList: MutableLiveData<List<DeviceSetting.Value>> = MutableLiveData()
    /**
     * Starts from the DeviceSetting saved under KEY_HDR, or null if none was saved.
     */
    val hdrSetting = MutableLiveData<DeviceSetting>(savedStateHandle[KEY_HDR])

    init {
        FlowEx.bindSettingValue(eventRepository.onSetDeviceValue, viewModelScope, hdrSetting)
    }

    /**
     * Reads the current setting's valueId as the mode. A null value counts as OFF. For example, a
     * current mode of "1080P30_SS" with ON becomes "1080P30_HDR_SS". A null or unlisted mode falls
     * back to "1080P30" or "1080P30_HDR".
     */
    fun setHdrValue(value: DeviceSetting.Value?) {
        launchRequest {
            request = {
                val resolutionValue = hdrSetting.value?.valueId
                Timber.d("resolutionValue  $resolutionValue   valueId ${value?.valueId}  ")
                val on = value?.valueId == CUSTOM_VALUE_HDR_ON
                // Keep the current resolution and only toggle its HDR variant
                val valueNew = when (resolutionValue) {
                    "1080P30" -> if (on) "1080P30_HDR" else "1080P30"
                    "1080P30_HDR" -> if (on) "1080P30_HDR" else "1080P30"
                    "1080P30_SS" -> if (on) "1080P30_HDR_SS" else "1080P30_SS"
                    "720P30_SS" -> if (on) "720P30_HDR_SS" else "720P30_SS"
                    "4K30", "4K30_HDR" -> if (on) "4K30_HDR" else "4K30"
                    "1080P30_HDR_SS" -> if (on) "1080P30_HDR_SS" else "1080P30_SS"
                    "720P30_HDR_SS" -> if (on) "720P30_HDR_SS" else "720P30_SS"
                    else -> if (on) "1080P30_HDR" else "1080P30"
                }
                onAirBluetoothApi.setWorkModeSetting("MEDIAMODE", valueNew)
            }
        }
    }

    fun getValueList(resolution: String?): MutableList<DeviceSetting.Value> {
        // Any resolution containing "60" gets OFF flagged and ON unflagged, whatever isHdr says. A
        // null resolution takes the else branch.
        return if (resolution?.contains("60") == true) {
            mutableListOf(
                DeviceSetting.Value("CUSTOM_SETTING_HDR", CUSTOM_VALUE_HDR_ON, false),
                DeviceSetting.Value("CUSTOM_SETTING_HDR", CUSTOM_VALUE_HDR_OFF, true),
            )
        } else {
            // The flags are isHdr and its negation, so exactly one of ON or OFF is flagged.
            mutableListOf(
                DeviceSetting.Value(
                    "CUSTOM_SETTING_HDR",
                    CUSTOM_VALUE_HDR_ON,
                    DeviceSettingTexts.isHdr(resolution)
                ),
                DeviceSetting.Value(
                    "CUSTOM_SETTING_HDR",
                    CUSTOM_VALUE_HDR_OFF,
                    !DeviceSettingTexts.isHdr(resolution)
                ),
            )
        }
    }
}
