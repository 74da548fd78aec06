/*
 * Keeps the camera and system setting lists for a device screen and fills their current values
 * from the device over Bluetooth. Every setting object in the two lists is also indexed in
 * settingMap by settingId, so a value written through the map changes the same object the list
 * holds. The init block indexes the lists, starts one refresh of all values, and subscribes to
 * repository flows that can ask the screen to close. fetchCurrentValue picks a request by
 * settingId and type, and presetsCustomize then compares PRESET with the loaded HDR, EV and
 * metering values.
 */
package com.pelberex.studio.ui.device.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelberex.common.livedata.MutableSingleLiveData
import com.pelberex.studio.StringResIds
import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.model.entity.DeviceSettingItem
import com.pelberex.studio.model.response.CommonSetting
import com.pelberex.studio.model.response.VideoResolution
import com.pelberex.studio.model.response.WorkModeSetting
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.utils.FlowEx
import com.pelberex.studio.utils.ToastUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class DeviceSettingViewModel(
    private val onAirBluetoothApi: OnAirBluetoothApi,
    deviceEventRepository: DeviceEventRepository
) : BaseViewModel() {
    val cameraSetting = MutableLiveData(initCameraSettings())

    val systemSetting = MutableLiveData(initSystemSettings())

    //用于通知关闭设置界面
    val closeInterface = MutableLiveData<Boolean>()

    //记录当前选中的外部麦克风状态
    var isExternalMicOn = false

    //上次选中的item
    var selectIndex = 0
    /**
     * Holds the same setting objects as cameraSetting and systemSetting. Title rows are left out
     * because their data is not a DeviceSetting.
     */
    internal val settingMap = mutableMapOf<String, DeviceSetting>()
    /**
     * Posted after each single setting fetch and after presetsCustomize, so one full refresh posts
     * many events.
     */
    val onSettingRefreshEvent = MutableSingleLiveData<Boolean>()

    init {
        cameraSetting.value?.forEach {
            (it.data as? DeviceSetting)?.let { setting ->
                settingMap[setting.settingId] = setting
            }
        }

        systemSetting.value?.forEach {
            (it.data as? DeviceSetting)?.let { setting ->
                settingMap[setting.settingId] = setting
            }
        }
        // This runs after both loops on purpose, because the resolution branch of
        // fetchCurrentValue casts the settingMap entries for CUSTOM_SETTING_FPS and
        // CUSTOM_SETTING_HDR.
        refreshSettingValue()

        // Gives this view model to DeviceSettingCollector as the handler for onSetDeviceValue,
        // within viewModelScope.
        FlowEx.observe(deviceEventRepository.onSetDeviceValue, viewModelScope, DeviceSettingCollector(this))

        viewModelScope.launch {
            // The screen is asked to close while the camera works as a Wi-Fi camera and allowed to
            // stay otherwise.
            deviceEventRepository.onWifiCamWorking.collect { state ->
                closeInterface.postValue(state)
            }
        }

        // The emitted state is ignored, so any emission closes the screen.
        viewModelScope.launch {
            deviceEventRepository.onLiveSteamStart.collect { state ->
                closeInterface.postValue(true)
            }
        }
    }

    private suspend fun fetchCurrentValue(setting: DeviceSetting) {
        try {
            // FPS, HDR and VIDEOMODE send no request of their own because the resolution branch
            // fills them. These settings still reach the refresh post below.
            if (setting.settingId in listOf("CUSTOM_SETTING_FPS", "CUSTOM_SETTING_HDR") || setting.settingId == "VIDEOMODE") {
                //帧率、HDR和视频制式随分辨率一起获取
            } else if (setting.settingId == "CUSTOM_SETTING_RESOLUTION") {
                //当有分辨率时，需要获取分辨率，帧率和视频制式
                val res =
                    onAirBluetoothApi.getWorkModeSetting(setting.settingId) as VideoResolution
                // One resolution reply fills four settings: the resolution itself, FPS (valueId
                // and videoStand), HDR (valueId), and VIDEOMODE. If a map entry is missing or is
                // not a VideoResolution, the cast throws and the catch below logs it.
                setting.valueId = res.valueId
                (settingMap["CUSTOM_SETTING_FPS"] as VideoResolution).let {
                    //取到帧率
                    it.valueId = res.valueId
                    //取到视频制是，不是直接获取值，而是要将值直接设置到帧率中
                    it.videoStand = res.videoStand
                }
                (settingMap["CUSTOM_SETTING_HDR"] as VideoResolution).let {
                    //取到hdr
                    it.valueId = res.valueId
                }
                //取到视频制式
                settingMap["VIDEOMODE"]?.let {
                    // VIDEOMODE becomes null when the reply carries no videoStand.
                    it.valueId = res.videoStand?.valueId
                }
            } else if (setting is WorkModeSetting) {
                // This check comes before the CommonSetting check. Plain DeviceSetting items such
                // as CUSTOM_DEVICE_INFO match no branch, so they get no value.
                val res = onAirBluetoothApi.getWorkModeSetting(setting.settingId)
                setting.valueId = res.valueId
            } else if (setting is CommonSetting) {
                when (setting.settingId) {
                    "EXTERN_MIC" -> {
                        // This uses the flag that refreshSettingValue reads before the fetches
                        // start, so no extra request is sent.
                        setting.valueId = if (isExternalMicOn) "ON" else "OFF"
                    }
                    "MIC" -> {
                        if (isExternalMicOn) {
                            // While the external mic is on, the built-in MIC shows the localized
                            // off text and the device is not asked.
                            setting.valueId =
                                DeviceSettingTexts.getString(StringResIds.CameraSettings_off)
                        } else {
                            val res = onAirBluetoothApi.getCommonSetting(setting.settingId)
                            setting.valueId = res.valueId
                        }
                    }
                    "WIFI_STATIC_IP" -> {
                        val res = onAirBluetoothApi.getStaticIPSettings()
                        setting.valueId = res.valueId
                    }
                    "PREVIEW_CROP" -> {
                        val res = onAirBluetoothApi.getWorkModeSetting(setting.settingId)
                        setting.valueId = res.valueId
                    }
                    else -> {
                        val res = onAirBluetoothApi.getCommonSetting(setting.settingId)
                        setting.valueId = res.valueId
                    }
                }

            }
            onSettingRefreshEvent.postValue(true)
        } catch (e: Exception) {
            // Each setting runs in its own async, and failures are caught here. One failed setting
            // keeps its old valueId and does not cancel the awaitAll of the others.
            Timber.e(e.message.toString(), e)
        }

    }

    private fun findCameraSettingById(settingId: String): DeviceSetting {
        return cameraSetting.value?.find {
            (it.data as? DeviceSetting)?.settingId == settingId
        }?.data as DeviceSetting
    }

    private fun initCameraSettings(): MutableList<DeviceSettingItem<*>> {
        return mutableListOf(
            DeviceSettingItem.buildGridTitle(DeviceSettingTexts.getString(StringResIds.Home_CameraSettings_video_title1)),
            DeviceSettingItem.buildGridItem(VideoResolution("CUSTOM_SETTING_RESOLUTION")),
            DeviceSettingItem.buildGridItem(VideoResolution("CUSTOM_SETTING_FPS")),
            DeviceSettingItem.buildGridItem(WorkModeSetting("BITRATE")),
            DeviceSettingItem.buildGridTitle(DeviceSettingTexts.getString(StringResIds.Home_CameraSettings_image_title1)),
            DeviceSettingItem.buildGridItem(WorkModeSetting("PRESET")),
            DeviceSettingItem.buildGridItem(VideoResolution("CUSTOM_SETTING_HDR")),
            DeviceSettingItem.buildGridItem(WorkModeSetting("WHITE_BALANCE")),
            DeviceSettingItem.buildGridItem(WorkModeSetting("DIS")),
            DeviceSettingItem.buildGridItem(WorkModeSetting("EV")),
            DeviceSettingItem.buildGridItem(WorkModeSetting("ISO")),
            DeviceSettingItem.buildGridItem(WorkModeSetting("METRY")),
            DeviceSettingItem.buildGridItem(WorkModeSetting("EXPTIME")),
            DeviceSettingItem.buildGridTitle(DeviceSettingTexts.getString(StringResIds.s137)),
            DeviceSettingItem.buildGridItem(CommonSetting("MIC")),
            DeviceSettingItem.buildGridItem(CommonSetting("EXTERN_MIC")),
            DeviceSettingItem.buildGridTitle(DeviceSettingTexts.getString(StringResIds.Home_CameraSettings_generalsettings_title1)),
            DeviceSettingItem.buildGridItem(WorkModeSetting("ROTATION")),
            DeviceSettingItem.buildGridItem(WorkModeSetting("FLIP")),
            DeviceSettingItem.buildGridItem(WorkModeSetting("GRID"))
        )
    }

    /**
     * The last three entries are plain DeviceSetting objects, which fetchCurrentValue leaves
     * without a value.
     */
    private fun initSystemSettings(): MutableList<DeviceSettingItem<*>> {
        return mutableListOf(
            DeviceSettingItem.buildLinearItem(WorkModeSetting("VIDEOMODE")),
            DeviceSettingItem.buildLinearItem(WorkModeSetting("ENC_PAYLOAD_TYPE")),
            DeviceSettingItem.buildLinearItem(CommonSetting("BACKUP_MODE")),
            DeviceSettingItem.buildLinearItem(WorkModeSetting("PREVIEW_CROP")),
            DeviceSettingItem.buildLinearItem(CommonSetting("COOLING_FAN")),
            DeviceSettingItem.buildLinearItem(CommonSetting("VOLUME")),
            DeviceSettingItem.buildLinearItem(CommonSetting("SCREEN_DORMANT")),
            DeviceSettingItem.buildLinearItem(CommonSetting("SCREEN_BRIGHTNESS")),
            DeviceSettingItem.buildLinearItem(CommonSetting("SYSTEM_DORMANT")),
            DeviceSettingItem.buildLinearItem(CommonSetting("LANGUAGE")),
            DeviceSettingItem.buildLinearItem(CommonSetting("WIFI_STATIC_IP")),
            DeviceSettingItem.buildLinearItem(DeviceSetting("CUSTOM_DEVICE_INFO")),
            DeviceSettingItem.buildLinearItem(DeviceSetting("CUSTOM_FORMAT_SDCARD")),
            DeviceSettingItem.buildLinearItem(DeviceSetting("CUSTOM_RESET_DEVICE"))
        )
    }

    /**
     * 根据HDR、EV和测光计算 preset
     */
    internal fun presetsCustomize() {
        // PRESET is fetched again here, while HDR, EV and METRY are read from settingMap.
        // refreshSettingValue calls this only after both awaitAll batches have finished.
        launchRequest {
            request = {
                val presetValueId =
                    onAirBluetoothApi.getWorkModeSetting("PRESET").valueId
                val hdr = settingMap["CUSTOM_SETTING_HDR"]?.valueId
                val ev = settingMap["EV"]?.valueId
                val metering = settingMap["METRY"]?.valueId

                val hdrIsOn = hdr?.contains("HDR") == true
                var presets = presetValueId
                if (presetValueId == "outdoor") {
                    // The preset label stays "outdoor" only when HDR contains "HDR", EV is "0" and
                    // metering is "Center". For example, if EV is "1", PRESET takes the s279 text
                    // instead.
                    if (!hdrIsOn || ev != "0" || metering != "Center") {
                        presets = DeviceSettingTexts.getString(StringResIds.s279)
                    }
                } else if (presetValueId == "indoor") {
                    // "indoor" needs HDR off, EV "0" and metering "Center". Any other preset value
                    // is copied unchanged.
                    if (hdrIsOn || ev != "0" || metering != "Center") {
                        presets = DeviceSettingTexts.getString(StringResIds.s279)
                    }
                }
                settingMap["PRESET"]?.valueId = presets
                onSettingRefreshEvent.postValue(true)
            }
        }
    }

    /**
     * 刷新所有设置
     */
    private fun refreshSettingValue() {
        // The external mic state is read first because the MIC and EXTERN_MIC fetches depend on
        // it. The camera batch finishes before the system batch starts.
        launchRequest {
            request = {
                isExternalMicOn =
                    onAirBluetoothApi.getCommonSetting("EXTERN_MIC").valueId == "ON"
                cameraSetting.value?.map { async { it.data?.let { setting -> if (setting is DeviceSetting) fetchCurrentValue(setting) } } }
                    ?.awaitAll()
                systemSetting.value?.map { async { it.data?.let { setting -> if (setting is DeviceSetting) fetchCurrentValue(setting) } } }
                    ?.awaitAll()
                presetsCustomize()
            }
        }
    }

    //格式化SD卡，未插卡时弹出Toast提示
    fun formatSdcard() {
        launchRequest {
            request = {
                val cameraState = onAirBluetoothApi.getCameraState()
                if (cameraState.cardStatus != "UNPLUGGED") {
                    onAirBluetoothApi.formatSdcard()
                } else {
                    ToastUtils.showToast(StringResIds.s125)
                }
            }
            loadingEnable = true
        }
    }

    fun getBitrateSetting(): DeviceSetting? = settingMap["BITRATE"]

    /**
     * The cast holds only while initCameraSettings includes CUSTOM_SETTING_RESOLUTION, because
     * init copies that entry into settingMap.
     */
    fun getResolutionSetting(): DeviceSetting = settingMap["CUSTOM_SETTING_RESOLUTION"] as DeviceSetting

    /**
     * Returns null for unknown ids and for title rows.
     */
    fun getSetting(settingId: String): DeviceSetting? = settingMap[settingId]

    fun reset(callback: () -> Unit) {
        launchRequest {
            request = {
                //异步启动, 不阻塞后续流程
                async {
                    onAirBluetoothApi.resetDevice()
                }
                delay(1000)
                callback.invoke()
                onAirBluetoothApi.close()
            }

            loadingEnable = true
        }

    }
}
