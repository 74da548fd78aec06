/*
 * Turns JSON event messages from the device into emissions on shared flows, and wraps work-mode
 * setting commands sent through OnAirBluetoothApi with toast feedback. parserDeviceEvent reads
 * "eventid" and routes each known event to one or more flows that other code collects. The setters
 * send a setWorkModeSetting command and, on success, read the encoding back through
 * getVideoEncoding. onAirBluetoothApi must be assigned before any suspend function here runs that
 * touches it, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.pelberex.studio.repository

import com.pelberex.studio.DrawableResources
import com.pelberex.studio.R
import com.pelberex.studio.StringResIds
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.model.response.RespDevicesInfo
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.utils.ToastUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject
import timber.log.Timber

object DeviceEventRepository {
    /**
     * Each flow is built with MutableSharedFlow defaults, so it has no replay and no buffer: emit
     * suspends until every current subscriber takes the value, and a value emitted while nobody
     * collects is lost.
     */
    val onDeviceFormatSdcard = MutableSharedFlow<Boolean>()
    val onSetDeviceValue = MutableSharedFlow<DeviceSetting>()
    val onLiveSteamStart = MutableSharedFlow<Boolean>()
    val onWifiCamWorking = MutableSharedFlow<Boolean>()
    val onLiveReady = MutableSharedFlow<Boolean>()
    val onWifiConnectEvent = MutableSharedFlow<String>()
    val onBatteryLoad = MutableSharedFlow<Boolean>()
    val deviceWorkModeChangeEvent = MutableSharedFlow<String>()
    /**
     * Typed Any because only the arrival of an event matters, not its value.
     */
    val onDisconnectEvent = MutableSharedFlow<Any>()
    val onSdcardChange = MutableSharedFlow<String>()
    val sdcardFullEvent = MutableSharedFlow<Any>()
    val sdcardCheckFailed = MutableSharedFlow<String>()
    val onBackupOff = MutableSharedFlow<Boolean>()

    // The command channel; OnAirBluetoothApi hands itself over when it is built.
    lateinit var onAirBluetoothApi: OnAirBluetoothApi

    /**
     * Returns the API result unchanged after logging it.
     */
    suspend fun getDevicesInfo(): RespDevicesInfo {
        val deviceInfoMap = onAirBluetoothApi.getDeviceInfo()
        Timber.d(deviceInfoMap.toString())
        return deviceInfoMap
    }

    suspend fun getVideoEncoding(): DeviceSetting {
        // Reads the current value of the ENC_PAYLOAD_TYPE setting, which the setters below use to
        // confirm a change.
        return onAirBluetoothApi.getWorkModeSetting("ENC_PAYLOAD_TYPE")
    }

    /**
     * 设置分辨率
     */
    suspend fun setResolutionValue(valueId: String, showToast: Boolean) {
        // With showToast false, neither the success toast nor the failure toast is shown, so the
        // caller gets no feedback at all because the method returns nothing.
        val isSuccess = onAirBluetoothApi.setWorkModeSetting("MEDIAMODE", valueId)
        if (showToast) {
            if (isSuccess) {
                ToastUtils.showToast(DeviceSettingTexts.getString(StringResIds.s249),DrawableResources.icon_toast_success)
            } else {
                ToastUtils.showToast(DeviceSettingTexts.getString(StringResIds.s250))
            }
        }
    }

    /**
     * 设置编码; returns the encoding read back after a change, else null.
     */
    suspend fun setCodingValue(): DeviceSetting? {
        // Always requests H264, and only reads the encoding back when the command reports success.
        val isSuccess = onAirBluetoothApi.setWorkModeSetting("ENC_PAYLOAD_TYPE", "H264")
        if (isSuccess) {
            val encoding = getVideoEncoding()
            ToastUtils.showToast(DeviceSettingTexts.getString(StringResIds.s249),DrawableResources.icon_toast_success)
            return encoding
        } else {
            ToastUtils.showToast(StringResIds.s173)
        }
        return null
    }

    /**
     * 设置分辨率和编码; returns the encoding read back after a change, else null.
     */
    suspend fun setResolutionAndCoding(valueId: String): DeviceSetting? {
        // Both commands are always sent, since the coding command runs even if the resolution
        // command failed. Success needs both to succeed; if only one does, the failure toast is
        // shown and null is returned, even though the device may have accepted one of the changes.
        val resolutionSuccess =
            onAirBluetoothApi.setWorkModeSetting("MEDIAMODE", valueId)
        val codingSuccess =
            onAirBluetoothApi.setWorkModeSetting("ENC_PAYLOAD_TYPE", "H264")
        if (resolutionSuccess && codingSuccess) {
            val encoding = getVideoEncoding()
            ToastUtils.showToast(DeviceSettingTexts.getString(StringResIds.s249),DrawableResources.icon_toast_success)
            return encoding
        } else {
            ToastUtils.showToast(DeviceSettingTexts.getString(StringResIds.s250))
        }
        return null
    }

    // Switches the device video mode to PAL and reports the outcome with a toast; returns the
    // encoding read back after the switch, else null.
    suspend fun setStandard(): DeviceSetting? {
        // The video mode is fixed to PAL; no other standard can be chosen here.
        val result = onAirBluetoothApi.setWorkModeSetting("VIDEOMODE", "PAL")
        if (result) {
            val encoding = getVideoEncoding()
            ToastUtils.showToast(
                DeviceSettingTexts.getString(R.string.set_standard_success),
                DrawableResources.icon_toast_success
            )
            return encoding
        } else {
            ToastUtils.showToast(DeviceSettingTexts.getString(R.string.set_standard_failure))
        }
        return null
    }

    suspend fun parserDeviceEvent(message: String) {
        // Malformed JSON, or a missing "eventid", throws JSONException out of this suspend call.
        // An eventid not listed below falls through the when and does nothing.
        val jsonObject = JSONObject(message)
        val eventId = jsonObject.getString("eventid")
        when (eventId) {
            //*************wifi*************
            "STATEMNG_WIFI_STA_SUCCESS" -> {
                Timber.d("wifi 连接通知:${jsonObject}")
                val msg = jsonObject.optString("payload", "")
                // The message text comes from optString, but this branch reads the payload with
                // getString, which throws if "payload" is absent. Payload values other than the
                // three literals listed emit nothing.
                when (jsonObject.getString("payload")) {
                    "suceess" -> {
                        onWifiConnectEvent.emit(msg)
                    }

                    "wifiPasswordError" -> {
                        onWifiConnectEvent.emit(msg)
                        ToastUtils.showToast(R.string.wifiPasswordError)
                    }

                    "wifiSignalNone" -> {
                        onWifiConnectEvent.emit(msg)
                        ToastUtils.showToast(R.string.wifiSignalNone)
                    }

                    else -> {}
                }

            }

            "STATEMNG_SD_AVAILABLE" -> {

                // Emits an empty string, whereas an unplug event emits the payload path, so
                // collectors can tell the two apart by the value.
                onSdcardChange.emit("")
            }

            "PDT_PARAM_CHANGE" -> {
                val paramId: String = jsonObject.getString("arg1")
                val value = jsonObject.getString("payload")
                val setting = DeviceSetting(paramId, value)
                onSetDeviceValue.emit(setting)
                // Any BACKUP_MODE value other than exactly "OFF" emits true; for example, "ON"
                // emits true and "OFF" emits false.
                if (paramId == "BACKUP_MODE") {
                    if (value != "OFF") onBackupOff.emit(true)
                    else onBackupOff.emit(false)
                }

            }

            "STATEMNG_SD_FORMAT" -> {
                val result = jsonObject.getString("result")
                // Any result other than "SUCCESS" counts as a failure; for example, "FAIL" emits
                // false.
                if (result == "SUCCESS") {
                    onDeviceFormatSdcard.emit(true)
                } else {
                    onDeviceFormatSdcard.emit(false)
                }
            }

            "STATEMNG_SETTING" -> {
                val arg1 = jsonObject.getString("arg1")
                val value = jsonObject.getString("payload")
                // ADDRTSPSTREAM is reported only through onWifiCamWorking; the return skips the
                // generic onSetDeviceValue emission below. A payload of "1" means true, and any
                // other value means false.
                if (arg1 == "ADDRTSPSTREAM") {
                    if (value == "1") {
                        onWifiCamWorking.emit(true)
                    } else {
                        onWifiCamWorking.emit(false)
                    }
                    return
                }
                val setting = DeviceSetting(arg1, value)
                onSetDeviceValue.emit(setting)
            }

            "STATEMNG_START" -> {
                // Start, stop, RTMP connect and live disconnect events all feed this one flow, so
                // collectors see only the latest on/off state.
                onLiveSteamStart.emit(true)
            }

            "STATEMNG_STOP" -> {
                onLiveSteamStart.emit(false)
            }

            "STATEMNG_RTMP_CONNECT" -> {
                // Only the exact payload "success" counts as connected.
                if (jsonObject.getString("payload") == "success") {
                    onLiveSteamStart.emit(true)
                } else {
                    onLiveSteamStart.emit(false)
                }
            }

            "STATEMNG_LIVE_DISCONNECT" -> {
                onLiveSteamStart.emit(false)
            }

            //电池
            "STATEMNG_BAT_PLUG_STATUS" -> {
                // A payload of "1" emits true, and any other value emits false.
                if (jsonObject.getString("payload") == "1") {
                    onBatteryLoad.emit(true)
                } else {
                    onBatteryLoad.emit(false)
                }
            }
            //模式切换完成
            "STATEMNG_SWITCH_WORKMODE" -> {
                // The target mode comes from "arg2", not from "payload".
                val target = jsonObject.getString("arg2")
                deviceWorkModeChangeEvent.emit(target)
            }

            "STORAGEMNG_DEV_UNPLUGED" -> {
                val path = jsonObject.optString("payload", "")
                onSdcardChange.emit(path)
            }
            //sdcard满了
            "STATEMNG_SD_FULL" -> {
                // A new Any instance serves as a bare signal.
                sdcardFullEvent.emit(Any())
            }

            "STORAGEMNG_FS_CHECK_FAILED", "STORAGEMNG_FS_EXCEPTION" -> {
                // Both filesystem error events share one flow; the payload defaults to an empty
                // string when it is missing.
                sdcardCheckFailed.emit(jsonObject.optString("payload", ""))
            }

        }
    }
}
