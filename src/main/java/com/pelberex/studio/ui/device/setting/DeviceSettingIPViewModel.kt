/*
 * Loads the device's IP settings over the Bluetooth API into valueInfo as soon as the view model
 * is built. It also writes new settings back and reloads valueInfo after any write the API
 * accepts.
 */
package com.pelberex.studio.ui.device.setting

import androidx.lifecycle.MutableLiveData
import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.model.response.CommonIPSetting
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi

class DeviceSettingIPViewModel(private val onAirBluetoothApi: OnAirBluetoothApi) : BaseViewModel() {

    val valueInfo = MutableLiveData<CommonIPSetting>()

    /**
     * Only ever posted true, and only after an accepted write whose switch is exactly "ON"; any
     * other switch value never posts here.
     */
    val ipClosure = MutableLiveData<Boolean>()

    init {
        getSettingStatus()
    }

    fun getSettingStatus() {
        launchRequest {
            setRequest {
                valueInfo.postValue(onAirBluetoothApi.getSettingIPValues())
            }
        }
    }

    fun setSettingIP(ip: String, gw: String, switch: String) {
        launchRequest {
            setRequest {
                if (onAirBluetoothApi.setSettingIP(ip, gw, switch)) {
                    if (switch == "ON") ipClosure.postValue(true)
                    getSettingStatus()
                }
            }
            setLoadingEnable(true)
        }
    }
}
