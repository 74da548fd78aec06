/*
 * Applies each DeviceSetting reported by the device to the view model's cached settings, then
 * raises onSettingRefreshEvent so the UI redraws. Some setting ids have special handling.
 * MEDIAMODE fans out to every VideoResolution entry. VIDEOMODE also updates the FPS entry's
 * videoStand. WIFI_STATIC_IP turns ON/OFF into 1/0. The microphone entries depend on each other.
 * Emissions are order-sensitive: how MIC is shown depends on the last EXTERN_MIC seen.
 */
package com.pelberex.studio.ui.device.setting

import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.model.response.VideoResolution
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.StringResIds
import kotlinx.coroutines.flow.FlowCollector

class DeviceSettingCollector(private val viewModel: DeviceSettingViewModel) : FlowCollector<DeviceSetting> {
    override suspend fun emit(value: DeviceSetting) {
        when (value.settingId) {
            "MEDIAMODE" -> {
                // Copies the media mode valueId onto every VideoResolution in cameraSetting. If
                // cameraSetting is null, only the refresh runs.
                viewModel.cameraSetting.value?.let { it ->
                    it.filter {
                        it.data is VideoResolution
                    }.forEach {
                        (it.data as? VideoResolution)?.let {
                            it.valueId = value.valueId
                        }
                    }
                }
                viewModel.onSettingRefreshEvent.value = true
            }
            "VIDEOMODE" -> {
                // 更新视频帧率
                viewModel.settingMap[value.settingId]?.apply {
                    this.valueId = value.valueId
                }
                (viewModel.settingMap["CUSTOM_SETTING_FPS"] as VideoResolution).apply {
                    this.videoStand = value
                }
                viewModel.onSettingRefreshEvent.value = true
            }
            "WIFI_STATIC_IP" -> {
                // "ON" becomes "1" and any other value becomes "0", so "OFF" gives "0".
                val valueId = if (value?.valueId == "ON") "1"
                else "0"
                viewModel.settingMap[value.settingId]?.apply {
                    this.valueId = valueId
                } ?: run {
                    // 刷新 ui
                    viewModel.onSettingRefreshEvent.value = true
                    // An early exit when the key is absent. The refresh flag is set exactly once
                    // on either path.
                    return
                }
                // 刷新 ui
                viewModel.onSettingRefreshEvent.value = true
            }
            else -> {
                // 外接麦克风
                if (value?.settingId == "EXTERN_MIC") {
                    // Stored before the MIC branch so later MIC emissions know whether the
                    // external mic is active.
                    viewModel.isExternalMicOn = value.valueId == "ON"
                    viewModel.settingMap[value?.settingId]?.apply {
                        this@apply.valueId = value.valueId
                    }
                } else if (value?.settingId == "MIC") {
                    // 更新麦克风
                    if (viewModel.isExternalMicOn) {
                        viewModel.settingMap["MIC"]?.apply {
                            // While the external mic is on, the incoming MIC value is ignored and
                            // the cached MIC entry shows the localized "off" string.
                            this@apply.valueId = DeviceSettingTexts.getString(StringResIds.CameraSettings_off)
                        }
                    } else {
                        viewModel.settingMap[value?.settingId]?.apply {
                            this@apply.valueId = value.valueId
                        }
                    }
                } else {
                    viewModel.settingMap[value?.settingId]?.apply {
                        this@apply.valueId = value?.valueId
                    }

                    // Runs only for the generic settings, not for the EXTERN_MIC or MIC updates.
                    viewModel.presetsCustomize()
                }
                // 刷新 ui
                viewModel.onSettingRefreshEvent.value = true
            }
        }
    }

}
