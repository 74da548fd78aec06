/*
 * Maps the setting and value ids exchanged with the camera to localized display labels, and picks
 * drawable or string resources for Wi-Fi, SD card, microphone and battery status. The string
 * constants are the keys that the when-blocks in getValueName and getSettingName switch on. Both
 * of those methods resolve a matched Int string resource through the shared resources and
 * otherwise fall back to the raw id. The DeviceSetting and DeviceSetting.Value extensions route
 * into the same getValueName lookup. Resources are read from App.appContext when the object is
 * first initialised, so that context must already be set before any member is touched.
 */
package com.pelberex.studio.repository.bluetooth

import com.pelberex.studio.App
import com.pelberex.studio.R
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.model.response.RespBatteryState
import com.pelberex.studio.model.response.VideoResolution
import com.pelberex.studio.ui.device.setting.DeviceSettingHdrViewModel
import timber.log.Timber

object OnAirConstant {

    /**
     * Read once, when OnAirConstant is first accessed; every label lookup below goes through this
     * one Resources instance.
     */
    private val resources = App.appContext.resources

  /**
   * Android's Resources.getString throws Resources.NotFoundException for an id it does not know,
   * so only real string resource ids may be passed here.
   */
  fun getString(stringResId: Int): String {
    return resources.getString(stringResId)
  }

  const val VALUE_ON = "ON"
  const val CUSTOM_FORMAT_SDCARD = "CUSTOM_FORMAT_SDCARD"
  const val CUSTOM_RESET_DEVICE = "CUSTOM_RESET_DEVICE"
  const val CUSTOM_DEVICE_INFO = "CUSTOM_DEVICE_INFO"
  const val CUSTOM_SETTING_RESOLUTION = "CUSTOM_SETTING_RESOLUTION"
  const val CUSTOM_SETTING_FPS = "CUSTOM_SETTING_FPS"
  const val CUSTOM_SETTING_HDR = "CUSTOM_SETTING_HDR"

  const val SETTING_PRESET = "PRESET"
  const val SETTING_VOLUME = "VOLUME"
  const val SETTING_SYSTEM_DORMANT = "SYSTEM_DORMANT"
  const val SETTING_SCREEN_DORMANT = "SCREEN_DORMANT"
  const val SETTING_SCREEN_BRIGHTNESS = "SCREEN_BRIGHTNESS"
  const val SETTING_ROTATION = "ROTATION"
  const val SETTING_EXTERN_MIC = "EXTERN_MIC"
  const val SETTING_WIFI_STA = "WIFI_STA"
  const val SETTING_LANGUAGE = "LANGUAGE"
  /**
   * The device key for resolution is MEDIAMODE, not a name containing RESOLUTION; getRealSettingId
   * maps resolution-like ids onto it.
   */
  const val SETTING_VIDEO_RESOLUTION = "MEDIAMODE"
  const val SETTING_VIDEO_ENCODE = "ENC_PAYLOAD_TYPE"
  const val SETTING_VIDEO_BITRATE = "BITRATE"
  const val SETTING_VIDEO_STANDARD = "VIDEOMODE"
  const val SETTING_COOLING_FAN = "COOLING_FAN"
  const val SETTING_BACKUP_MODE = "BACKUP_MODE"
  const val SETTING_DIS = "DIS"
  const val SETTING_MIC = "MIC"
  const val SETTING_ZOOM = "ZOOM"
  const val SETTING_WHITE_BALANCE = "WHITE_BALANCE"
  const val SETTING_NORM_REC_MODE = "NORMRECMODE"
  const val SETTING_FLIP = "FLIP"
  const val SETTING_GRID = "GRID"
  const val SETTING_EXPTIME = "EXPTIME"
  const val SETTING_METERING = "METRY"
  const val SETTING_ISO = "ISO"
  const val SETTING_EV = "EV"


    /**
     * These are compared exactly, case included, in getValueName, so "Standard" and "HIGH" must
     * match the device's spelling.
     */
    const val BITRATE_VALUE_LOW = "Standard"
    const val BITRATE_VALUE_HIGH = "HIGH"

    const val MODE_LIVE = "live"
    const val MODE_WIFI_CAM = "wireless"
    const val MODE_USB_CAM = "usb"
    const val MODE_DV = "dv"

    const val WORK_MODE_USB_STORAGE = "USB_STORAGE"
    const val WORK_MODE_USB = "UVC"
    const val WORK_MODE_PLAYBACK = "PLAYBACK"
    const val WORK_MODE_NORM_REC = "NORM_REC"


    const val BACKUP_MODE_OVER_WRITE = "overwrite"
    const val BACKUP_MODE_OFF ="OFF"

    /**
     * Prefix plus serial number, e.g. "ABC123" gives "device_living_platforms_ABC123"; an empty
     * serial leaves just the prefix.
     */
    fun buildDeviceLivePlatformKey(deviceSN: String): String {
        return "device_living_platforms_$deviceSN"
    }

    fun DeviceSetting.getValueName(): String? {
        return getValueName(settingId, valueId)
    }

    fun DeviceSetting.Value.getValueString(): String? {
        // The qualified this points at the Value receiver, so the lookup uses the Value's own
        // settingId together with its valueId.
        val value = getValueName(this@getValueString.settingId, valueId)
        Timber.d("getValueString  $settingId  ${valueId}   $value")
        return value
    }

    /**
     * Only the exact text "PAL" switches to the 25/50 FPS labels. For example "1080P60" gives "50
     * FPS" with PAL and "60 FPS" with anything else, including null. A resolution not listed gives
     * an empty string, not null.
     */
    fun getFpsValueName(resolution: String?, videoStand: String?): String {
        val isPal = videoStand == "PAL"
        return when (resolution) {
            "720P30_SS",
            "1080P30_SS",
            "1080P30_HDR_SS",
            "720P30_HDR_SS" ->
                if (isPal) "25 FPS" else "30 FPS"
            "1080P60" ->
                if (isPal) "50 FPS" else "60 FPS"
            "1080P30" ->
                if (isPal) "25 FPS" else "30 FPS"
            "4K30_HDR",
            "4K30",
            "1080P30_HDR" -> {
                if (isPal) "25 FPS" else "30 FPS"
            }
            else -> ""
        }
    }

    /**
     * Any value containing the substring "HDR" counts as on; null or a value without it gives the
     * off label.
     */
    fun getHdrValueName(resolutionValue: String?) :String{
        return if (resolutionValue?.contains("HDR") == true){
            getString(R.string.Home_CameraSettings_image_HDR_on)
        } else {
            getString(R.string.Home_CameraSettings_image_HDR_off)
        }

    }

    /**
     * Each branch yields an Int string resource id, a ready String label, or null, and the
     * trailing let turns that into text. For example ("VOLUME", "MIDDLE") gives the medium-beep
     * label, while ("VOLUME", "LOW") matches nothing and returns "LOW" unchanged. The result is
     * null only when valueId itself is null and no label was chosen.
     */
    fun getValueName(settingId: String?, valueId: String?): String? {
        return when (settingId) {
            SETTING_PRESET -> when (valueId) {
                "indoor" -> R.string.s72
                "outdoor" -> R.string.s71
                else -> null
            }
            // "ON" here reuses the HDR-on string resource, and "OFF" uses the fan-off label.
            SETTING_COOLING_FAN -> when (valueId) {
                "ON" -> R.string.Home_CameraSettings_image_HDR_on
                "OFF" -> R.string.Home_SystemSettings_fan_off
                "auto" -> R.string.Home_SystemSettings_fan_auto
                else -> null
            }
            SETTING_VOLUME -> when (valueId) {
                "OFF" -> R.string.Home_SystemSettings_beep_off
                "MIDDLE" -> R.string.Home_SystemSettings_beep_medium
                "HIGH" -> R.string.Home_SystemSettings_beep_high
                else -> null
            }
            SETTING_EXTERN_MIC -> when (valueId) {
                "ON" -> R.string.Home_CameraSettings_image_HDR_on
                "OFF" -> R.string.Home_SystemSettings_fan_off
                else -> null
            }
            SETTING_LANGUAGE -> when (valueId) {
                "en" -> R.string.s102
                "zh" -> R.string.s100
                "jp" -> R.string.s104
                "fr" -> R.string.s103
                "tc" -> R.string.s101
                else -> null
            }
            // Two of the keys are shared constants, and "Noverwrite" is matched as a literal.
            SETTING_BACKUP_MODE -> when (valueId) {
                BACKUP_MODE_OVER_WRITE -> R.string.Home_SystemSettings_backup_loop
                "Noverwrite" -> R.string.Home_SystemSettings_backup_nonloop
                BACKUP_MODE_OFF -> R.string.Home_SystemSettings_backup_off
                else -> null
            }

            // FLIP, GRID and DIS share one ON/OFF mapping; for any other value
            // stabilizationResource hands back the raw String, which the let keeps as-is.
            SETTING_FLIP, SETTING_GRID, SETTING_DIS -> stabilizationResource(valueId)
            SETTING_ROTATION -> when (valueId) {
                "OFF" -> R.string.s45
                "ON" ->  R.string.s46
                else -> null
            }
            SETTING_METERING -> when (valueId) {
                "Center" -> R.string.Home_CameraSettings_image_metering_center
                "Average" -> R.string.Home_CameraSettings_image_metering_average
                "Mean_Centering" -> R.string.Home_CameraSettings_image_metering_averagecenter
                else -> null
            }
            // On when the value contains "HDR" or equals the view model's custom on value; every
            // other value, null included, maps to the off label, so this branch never falls back
            // to the raw id.
            CUSTOM_SETTING_HDR -> if ( valueId?.contains("HDR") == true  ||valueId == DeviceSettingHdrViewModel.CUSTOM_VALUE_HDR_ON) R.string.Home_CameraSettings_image_HDR_on else R.string.Home_CameraSettings_image_HDR_off
            // These are literal labels, not resources, and they ignore PAL/NTSC, unlike
            // getFpsValueName. Resolutions not listed here, such as "720P30_SS", fall through to
            // the raw value id.
            CUSTOM_SETTING_FPS -> when (valueId) {
                "4K30",
                "1080P30",
                "4K30_HDR",
                "1080P30_HDR_SS",
                "1080P30_HDR" -> "30 FPS"
                "1080P60" -> "60 FPS"
                else -> null
            }

            SETTING_ISO -> when (valueId) {
                "auto" -> R.string.Home_CameraSettings_image_ISO_auto
                else -> null
            }

            SETTING_EXPTIME -> when (valueId) {
                "auto" -> R.string.Home_CameraSettings_image_WB_auto
                else -> null
            }

            SETTING_WHITE_BALANCE -> when (valueId) {
                "auto" -> R.string.Home_CameraSettings_image_WB_auto
                else -> null
            }

            SETTING_MIC -> when (valueId) {
                "MIC_ALL" -> R.string.s139
                "MIC_FRONT" -> R.string.s140
                "MIC_BACK" -> R.string.s141
                else -> null
            }

            // The labels are keyed by the two bitrate constants, so renaming either constant
            // changes which device value matches.
            SETTING_VIDEO_BITRATE -> when (valueId) {
                BITRATE_VALUE_HIGH -> R.string.Home_CameraSettings_video_bitrate2
                BITRATE_VALUE_LOW -> R.string.Home_CameraSettings_video_bitrate1
                else -> null
            }
            SETTING_NORM_REC_MODE -> when (valueId) {
                MODE_LIVE -> R.string.Home_mode1
                MODE_WIFI_CAM -> R.string.Home_mode2
                MODE_USB_CAM -> R.string.Home_mode3
                MODE_DV -> R.string.Home_mode4
                else -> null
            }
            // Several resolution variants share one label; for example "1080P30_HDR" and "1080P60"
            // both show the first resolution label.
            CUSTOM_SETTING_RESOLUTION -> when (valueId) {
                "1080P60", "1080P30", "1080P30_HDR" ->(R.string.Home_CameraSettings_video_resolution1)
                "4K30", "4K30_HDR" -> (R.string.Home_CameraSettings_video_resolution2)
                "1080P30_SS" , "1080P30_HDR_SS"-> R.string.s105
                "720P30_SS" , "720P30_HDR_SS"-> R.string.s142
                else -> null
            }


            else -> null
        }.let {
            // String resource ids are resolved and string labels are kept; anything else falls
            // back to the raw value
            if (it is Int) {
                getString(it)
            } else if (it is String) {
                it
            } else {
                valueId
            }
        }
    }

    /**
     * Uses the same substring test as getHdrValueName, so both agree on which values are HDR.
     */
    fun isHdr(valueId : String?) : Boolean {
        return valueId?.contains("HDR") == true
    }

    /**
     * Only a matched Int id is resolved; an unknown settingId is returned as-is, and a null
     * settingId yields null.
     */
    fun DeviceSetting.getSettingName(): String? {
        return when (settingId) {
            SETTING_PRESET -> R.string.s70
            SETTING_VOLUME -> R.string.Home_SystemSettings_beep_title1
            SETTING_SYSTEM_DORMANT -> R.string.s96
            SETTING_SCREEN_DORMANT -> R.string.s97
            SETTING_SCREEN_BRIGHTNESS -> R.string.s63
            SETTING_ROTATION -> R.string.Home_CameraSettings_generalsettings_orientation_title1
            SETTING_EXTERN_MIC -> R.string.s138
            SETTING_LANGUAGE -> R.string.s99
            SETTING_COOLING_FAN -> R.string.Home_SystemSettings_fan_title1
            SETTING_BACKUP_MODE -> R.string.Home_SystemSettings_backup_title1
            SETTING_DIS -> R.string.Home_CameraSettings_image_stabilization_title1
            SETTING_MIC -> R.string.s98
            SETTING_ZOOM -> R.string.Home_zoom
            SETTING_WHITE_BALANCE -> R.string.Home_CameraSettings_image_WB_title1
            SETTING_FLIP -> R.string.Home_CameraSettings_generalsettings_mirror_title1
            SETTING_GRID -> R.string.s92
            SETTING_EXPTIME -> R.string.s91
            SETTING_METERING -> R.string.Home_CameraSettings_image_metering_title1
            SETTING_ISO ->  R.string.Home_CameraSettings_image_ISO_title1
            SETTING_VIDEO_ENCODE ->  R.string.Home_SystemSettings_format_title1
            SETTING_VIDEO_BITRATE ->  R.string.Home_CameraSettings_video_bitrate_title1
            SETTING_VIDEO_STANDARD -> R.string.Home_SystemSettings_region_title1
            SETTING_EV -> R.string.Home_CameraSettings_image_exposure_title1
            CUSTOM_FORMAT_SDCARD -> R.string.Home_SystemSettings_FormatSDCard_title1
            CUSTOM_RESET_DEVICE -> R.string.Home_SystemSettings_FactoryReset_title1
            CUSTOM_DEVICE_INFO -> R.string.s65
            CUSTOM_SETTING_RESOLUTION -> R.string.Home_CameraSettings_video_resolution_title1
            CUSTOM_SETTING_FPS -> R.string.Home_CameraSettings_video_fps_title1
            CUSTOM_SETTING_HDR -> R.string.Home_CameraSettings_image_HDR_title1
            else -> null
        }.let {
            if (it is Int) {
                getString(it)
            } else {
                settingId
            }
        }
    }


    /**
     * Any id that VideoResolution recognizes is sent under the MEDIAMODE key; every other id
     * passes through unchanged.
     */
    fun getRealSettingId(settingID: String): String {
        return if (VideoResolution.isVideoResolution(settingID)) {
            SETTING_VIDEO_RESOLUTION
        } else {
            settingID
        }
    }

    /**
     * Level 3 is strong, 1 or 2 is weak, and anything else, including 0 or a negative level, shows
     * as unavailable.
     */
    fun getWifiLevelImage(wifiSignalLevel: Int): Int {
        return when (wifiSignalLevel) {
            3 -> R.drawable.device_wifi_state_strong
            2,1 -> R.drawable.device_wifi_state_weak
            else -> R.drawable.device_wifi_state_unavailable
        }
    }

    /**
     * The description groups levels differently from the icon: level 2 shares the text of level 3,
     * while level 1 alone gets the second text.
     */
    fun getWifiLevelDesc(wifiSignalLevel: Int): Int {
        return when (wifiSignalLevel) {
            3,2 -> R.string.s106
            1 -> R.string.s107
            else -> R.string.s108
        }
    }


    /**
     * Only a strictly positive remaining time shows the available icon; 0 and negative values show
     * unavailable.
     */
    fun getSdcardStateImage(remainTime: Int): Int {
        return if (remainTime > 0) {
            R.drawable.device_sdcard_state_available
        } else {
            R.drawable.device_sdcard_state_unavailable
        }
    }

    /**
     * 0 is returned for an unknown or null value, so callers must treat 0 as "no drawable" rather
     * than pass it to a resource lookup.
     */
    fun getMicIcon(micValue: String?): Int {
        return when (micValue) {
            "MIC_ALL" -> R.drawable.device_icon_voice_full
            "MIC_FRONT" -> R.drawable.device_icon_voice_front
            "MIC_BACK" -> R.drawable.device_icon_voice_back
            else -> 0
        }
    }

    private fun stabilizationResource(value: String?): Any? =
        when (value) {
            "OFF" -> R.string.Home_stabilization_off
            "ON" -> R.string.Home_stabilization_on
            else -> value
        }


    /**
     * Case-insensitive prefix check, so "onair-1" matches; null gives false.
     */
    fun isOnAirDeiceName(name: String?):Boolean  {
       return name?.startsWith("OnAir", true) == true
    }

    /**
     * Exact, case-sensitive match against three status strings; any other status counts as
     * unavailable.
     */
    fun isSdcardAvailable(status: String): Boolean {
       return status in listOf("SD_NORMAL", "SD_SPEED_1_4M", "SD_SPEED_4_10M")
    }

    /**
     * Stored value divided by 10 plus 1, e.g. "20" gives "3.0" and null gives "1.0". A non-numeric
     * string makes toFloat throw NumberFormatException.
     */
    fun getZoomValueString(value: String?): String {
        return ((value?.toFloat() ?:0f)/10f + 1f).toString()
    }

    /**
     * A null state or ac equal to 0 shows no battery. When charge is 1 the charging icon wins
     * regardless of capacity; otherwise capacity 21 and above shows the normal icon and 20 or
     * below shows the low icon.
     */
    fun getBatteryIcon(state: RespBatteryState?): Int {
        return if (state != null && state.ac !=0){
            when(state.charge){
                1 -> R.drawable.device_battery_charge
                else ->{
                    // This return exits getBatteryIcon directly instead of yielding a value to the
                    // outer when; the three ranges together cover every Int.
                    return when(state.capacity) {
                        in 80..Int.MAX_VALUE -> R.drawable.device_battery
                        in 21..79 -> R.drawable.device_battery
                        in Int.MIN_VALUE..20 -> R.drawable.device_battery_low
                        else -> R.drawable.device_no_battery
                    }
                }
            }
        }else {
            R.drawable.device_no_battery
        }
    }

}
