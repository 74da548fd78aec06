/*
 * Turns the raw setting keys and value codes a camera device uses into text and image resources
 * for the UI. The constants hold the device's setting keys, work modes and value codes.
 * getSettingName looks up a title for a key. getValueName and the extension helpers send a
 * setting/value pair through resolveValue, which gives back a string resource id, ready-made text,
 * or null; getValueName then turns ids into text through the app Resources and falls back to the
 * raw value code. Resources are read from App.appContext when the object is first initialised, so
 * that context must exist before any function here is called.
 */
package com.pelberex.studio.repository.bluetooth

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.annotation.StringRes
import com.pelberex.studio.App
import com.pelberex.studio.DrawableResources
import com.pelberex.studio.StringResIds
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.model.response.VideoResolution
import com.pelberex.studio.ui.device.setting.DeviceSettingHdrViewModel
import timber.log.Timber

object DeviceSettingTexts {

    /**
     * Setting keys as the device spells them; several differ from their constant names
     * (SETTING_VIDEO_RESOLUTION is "MEDIAMODE", SETTING_METERING is "METRY"), so compare against
     * the constants, not the names.
     */
    const val SETTING_METERING: String = "METRY"
    const val SETTING_LANGUAGE = "LANGUAGE"
    const val SETTING_SCREEN_BRIGHTNESS = "SCREEN_BRIGHTNESS"
    const val SETTING_VIDEO_ENCODE = "ENC_PAYLOAD_TYPE"
    const val SETTING_VIDEO_RESOLUTION = "MEDIAMODE"
    const val SETTING_VIDEO_STANDARD = "VIDEOMODE"
    const val SETTING_BACKUP_MODE = "BACKUP_MODE"
    const val SETTING_PRESET = "PRESET"
    const val SETTING_EXPTIME = "EXPTIME"
    const val SETTING_WHITE_BALANCE: String = "WHITE_BALANCE"
    /**
     * CUSTOM_SETTING_RESOLUTION, CUSTOM_SETTING_FPS and CUSTOM_SETTING_HDR each read the same
     * combined mode code, such as "1080P30_HDR", in resolveValue, and each shows a different part
     * of it.
     */
    const val CUSTOM_SETTING_FPS = "CUSTOM_SETTING_FPS"
    const val CUSTOM_SETTING_HDR = "CUSTOM_SETTING_HDR"
    const val CUSTOM_SETTING_RESOLUTION = "CUSTOM_SETTING_RESOLUTION"
    const val CUSTOM_DEVICE_INFO = "CUSTOM_DEVICE_INFO"
    const val CUSTOM_FORMAT_SDCARD = "CUSTOM_FORMAT_SDCARD"
    const val CUSTOM_RESET_DEVICE = "CUSTOM_RESET_DEVICE"
    const val SETTING_ISO: String = "ISO"
    const val SETTING_EV: String = "EV"
    const val SETTING_DIS: String = "DIS"
    const val SETTING_VIDEO_BITRATE: String = "BITRATE"

    const val SETTING_COOLING_FAN = "COOLING_FAN"
    const val SETTING_VOLUME = "VOLUME"
    const val SETTING_MIC = "MIC"
    const val SETTING_EXTERN_MIC = "EXTERN_MIC"
    const val SETTING_GRID = "GRID"
    const val SETTING_FLIP = "FLIP"

    const val SETTING_SCREEN_DORMANT = "SCREEN_DORMANT"
    const val SETTING_SYSTEM_DORMANT = "SYSTEM_DORMANT"
    const val SETTING_ROTATION = "ROTATION"
    const val SCREEN_WINDOW = "PREVIEW_CROP"
    const val SETTING_WIFI_STA = "WIFI_STA"
    const val SETTING_CONFIGURE_IP = "WIFI_STATIC_IP"
    const val SETTING_ZOOM = "ZOOM"

    const val SETTING_NORM_REC_MODE = "NORMRECMODE"

    const val WORK_MODE_USB_STORAGE = "USB_STORAGE"
    const val WORK_MODE_USB = "UVC"
    const val WORK_MODE_PLAYBACK = "PLAYBACK"
    const val WORK_MODE_NORM_REC = "NORM_REC"

    /**
     * Value codes of SETTING_NORM_REC_MODE, matched in resolveValue to the mode titles.
     */
    const val MODE_LIVE = "live"
    const val MODE_WIFI_CAM = "wireless"
    const val MODE_USB_CAM = "usb"
    const val MODE_DV = "dv"

    const val VALUE_ON = "ON"
    /**
     * resolveValue matches the literal "Standard" and "HIGH" rather than these constants, so a
     * change here must be made there too.
     */
    const val BITRATE_VALUE_LOW = "Standard"
    const val BITRATE_VALUE_HIGH = "HIGH"

    /**
     * Both are matched in the SETTING_BACKUP_MODE branch of resolveValue, next to the literal
     * "Noverwrite", which has no constant.
     */
    const val BACKUP_MODE_OFF = "OFF"
    const val BACKUP_MODE_OVER_WRITE = "overwrite"

    /**
     * Captured once at object initialisation and used by every getString call below.
     */
    private val resources: Resources = App.appContext.resources

    @SuppressLint("MissingPermission")
    fun isOnAirDeiceName(name: String?): Boolean {
        // Prefix check ignores case, so "onair-cam" and "ONAIR" both pass; a null name gives
        // false.
        return name?.startsWith("OnAir", true) ?: false
    }

    fun getSdcardStateImage(state: Int): Int {
        // Any positive state counts as available; zero and negative states get the unavailable
        // icon.
        return if (state > 0) {
            DrawableResources.device_sdcard_state_available
        } else {
            DrawableResources.device_sdcard_state_unavailable
        }
    }

    fun getString(@StringRes stringResId: Int, vararg args: String): String {
        // The vararg is spread into format arguments, e.g. getString(StringResIds.s154, "5") fills
        // the resource's placeholder with "5".
        return resources.getString(stringResId, *args)
    }

    fun getFpsValueName(cameraMode: String?, frameRate: String?): String {
        // Only the exact text "PAL" selects the 25/50 rates; null or any other frame rate gives
        // 30/60, e.g. ("1080P60", "PAL") gives "50 FPS" and ("1080P60", null) gives "60 FPS".
        val isPal = frameRate == "PAL"
        return when (cameraMode) {
            "720P30_SS", "1080P30_SS", "4K30_HDR", "4K30", "1080P30_HDR_SS", "1080P30_HDR", "720P30_HDR_SS", "1080P30" ->
                if (isPal) "25 FPS" else "30 FPS"

            "1080P60" -> if (isPal) "50 FPS" else "60 FPS"
            else -> ""
        }.orEmpty()
    }

    fun getMicIcon(history: String?): Int {
        // Null or unknown mic modes return 0, so callers must treat 0 as no icon.
        return when (history) {
            "MIC_BACK" -> DrawableResources.device_icon_voice_back
            "MIC_ALL" -> DrawableResources.device_icon_voice_full
            "MIC_FRONT" -> DrawableResources.device_icon_voice_front
            else -> 0
        }
    }

    fun getSdcardBackupStateImage(backupPercent: Int): Int {
        // Any positive percent shows the backup icon; zero or negative reuses the
        // sdcard-unavailable image.
        return if (backupPercent > 0) {
            DrawableResources.live_backup_turned_off_icon
        } else
            DrawableResources.device_sdcard_state_unavailable
    }

    fun getZoomValueString(value: String?): String {
        // A null value counts as 0; a non-numeric string makes toFloat throw
        // NumberFormatException. Example: "15" gives 1 + 15/10 = 2.5, shown as "2.5"; null gives
        // "1.0".
        val valueF = value?.toFloat() ?: 0F
        val valueLabel = 1 + valueF / 10
        return valueLabel.toString()
    }

    fun DeviceSetting.getSettingName(): String {
        // Keys without a title here, such as SETTING_NORM_REC_MODE, SETTING_VIDEO_RESOLUTION and
        // SETTING_WIFI_STA, map to null.
        val resId = when (settingId) {
            SETTING_SYSTEM_DORMANT -> StringResIds.s96
            SETTING_SCREEN_DORMANT -> StringResIds.s97
            SETTING_LANGUAGE -> StringResIds.s99
            SETTING_FLIP -> StringResIds.Home_CameraSettings_generalsettings_mirror_title1
            SETTING_PRESET -> StringResIds.s70
            SETTING_BACKUP_MODE -> StringResIds.Home_SystemSettings_backup_title1
            SCREEN_WINDOW -> StringResIds.s312
            SETTING_VIDEO_ENCODE -> StringResIds.Home_SystemSettings_format_title1
            SETTING_VIDEO_STANDARD -> StringResIds.Home_SystemSettings_region_title1
            SETTING_EXPTIME -> StringResIds.s91
            SETTING_GRID -> StringResIds.s92
            SETTING_MIC -> StringResIds.s98
            SETTING_ISO -> StringResIds.Home_CameraSettings_image_ISO_title1
            SETTING_EXTERN_MIC -> StringResIds.s138
            SETTING_EV -> StringResIds.Home_CameraSettings_image_exposure_title1
            SETTING_VIDEO_BITRATE -> StringResIds.Home_CameraSettings_video_bitrate_title1
            SETTING_ROTATION -> StringResIds.Home_CameraSettings_generalsettings_orientation_title1
            SETTING_CONFIGURE_IP -> StringResIds.s320
            SETTING_WHITE_BALANCE -> StringResIds.Home_CameraSettings_image_WB_title1
            SETTING_METERING -> StringResIds.Home_CameraSettings_image_metering_title1
            SETTING_ZOOM -> StringResIds.Home_zoom
            SETTING_DIS -> StringResIds.Home_CameraSettings_image_stabilization_title1
            SETTING_COOLING_FAN -> StringResIds.Home_SystemSettings_fan_title1
            SETTING_SCREEN_BRIGHTNESS -> StringResIds.s63
            SETTING_VOLUME -> StringResIds.Home_SystemSettings_beep_title1
            CUSTOM_SETTING_RESOLUTION -> StringResIds.Home_CameraSettings_video_resolution_title1
            CUSTOM_SETTING_FPS -> StringResIds.Home_CameraSettings_video_fps_title1
            CUSTOM_SETTING_HDR -> StringResIds.Home_CameraSettings_image_HDR_title1
            CUSTOM_DEVICE_INFO -> StringResIds.s65
            CUSTOM_FORMAT_SDCARD -> StringResIds.Home_SystemSettings_FormatSDCard_title1
            CUSTOM_RESET_DEVICE -> StringResIds.Home_SystemSettings_FactoryReset_title1
            else -> null
        }
        // With no title resource, the raw key itself is shown, e.g. "NORMRECMODE".
        return if (resId == null) {
            settingId
        } else {
            getString(resId)
        }
    }

    fun getSettingTips(settingId: String): Int? {
        // Only screen sleep and stabilisation have a tip; every other key returns null.
        return if (settingId == SETTING_SCREEN_DORMANT) {
            StringResIds.s158
        } else if (settingId == SETTING_DIS) {
            StringResIds.s252
        } else {
            null
        }
    }

    fun isSdcardAvailable(status: String): Boolean {
        // Exact match against three status codes; any other text, including an empty one, counts
        // as unavailable.
        return status in arrayOf("SD_NORMAL", "SD_SPEED_1_4M", "SD_SPEED_4_10M")
    }

    fun DeviceSetting.getValueName(): String? {
        return getValueName(settingId, valueId)
    }

    fun DeviceSetting.Value.getValueString(): String? {
        // The looked-up name is logged on every call before it is returned.
        return getValueName(settingId, valueId).also {
            Timber.d("getValueString  ${settingId}  ${valueId}   ${it}")
        }
    }

    fun isHdr(value: String?): Boolean {
        // Substring test, so "4K30_HDR" and "1080P30_HDR_SS" are both HDR; null is not.
        return value?.contains("HDR") ?: false
    }

    fun getRealSettingId(settingID: String): String {
        // Any id that VideoResolution recognises collapses to the single MEDIAMODE key; all other
        // ids pass through unchanged.
        return if (VideoResolution.isVideoResolution(settingID)) {
            SETTING_VIDEO_RESOLUTION
        } else {
            settingID
        }
    }

    fun getHdrValueName(value: String?): String {
        // Null or non-HDR values both give the "off" text.
        return if (value?.contains("HDR") == true) {
            getString(StringResIds.CameraSettings_on)
        } else {
            getString(StringResIds.CameraSettings_off)
        }
    }

    fun getWifiLevelDesc(wifi_level: Int): Int {
        // 1 maps to s107, 2 and 3 to s106, and every other level, including 0 and negatives, to
        // s108.
        return when (wifi_level) {
            1 -> StringResIds.s107
            2,3 -> StringResIds.s106
            else ->  StringResIds.s108
        }
    }

    fun getWifiLevelImage(wifi_level: Int): Int {
        // The icon groups levels differently from the description: level 2 gets the weak icon but
        // the same text as level 3.
        return when (wifi_level) {
            1, 2 -> DrawableResources.device_wifi_state_weak
            3 -> DrawableResources.device_wifi_state_strong
            else -> DrawableResources.device_wifi_state_unavailable
        }
    }

    /** Returns a string resource id, a ready text, or null when the value has no display text. */
    private fun resolveValue(settingId: String?, valueId: String?): Any? {
        // Without a setting key nothing can be resolved.
        if (settingId == null) {
            return null
        }

        // Each branch returns as soon as its value matches; an unmatched value leaves the when and
        // reaches the final return null, which getValueName turns into the raw value code.
        when (settingId) {
            CUSTOM_SETTING_RESOLUTION -> {
                if (valueId == null) {
                    return null
                }
                // 1080P60 shares the 1080p label with 1080P30; the frame rate is shown through
                // CUSTOM_SETTING_FPS instead.
                when (valueId) {
                    "1080P30_HDR", "1080P30" -> return StringResIds.Home_CameraSettings_video_resolution1
                    "1080P60" -> return StringResIds.Home_CameraSettings_video_resolution1
                    "4K30_HDR", "4K30" -> return StringResIds.Home_CameraSettings_video_resolution2

                    "720P30_SS", "720P30_HDR_SS" -> return StringResIds.s142
                    "1080P30_SS", "1080P30_HDR_SS" -> return StringResIds.s105
                }
            }

            CUSTOM_SETTING_FPS -> {
                if (valueId == null) {
                    return null
                }
                // "720P30_SS", "720P30_HDR_SS" and "1080P30_SS" have no entry, so resolve to null
                // and show their raw code.
                when (valueId) {
                    "1080P30_HDR", "1080P30", "1080P30_HDR_SS" -> return "30 FPS"
                    "1080P60" -> return "60 FPS"
                    "4K30_HDR", "4K30" -> return "30 FPS"
                }
            }

            CUSTOM_SETTING_HDR -> {
                // This branch always returns an id: a null or non-HDR value gives "off", and a
                // code containing "HDR" or equal to the view model's ON value gives "on".
                val valueIsHdr = (valueId?.contains("HDR") ?: false) || (valueId == DeviceSettingHdrViewModel.CUSTOM_VALUE_HDR_ON)
                return if (valueIsHdr) {
                    StringResIds.CameraSettings_on
                } else {
                    StringResIds.CameraSettings_off
                }
            }

            SETTING_PRESET -> {
                when (valueId) {
                    "outdoor" -> return StringResIds.s71
                    "indoor" -> return StringResIds.s72
                }
            }

            SETTING_COOLING_FAN -> {
                if (valueId == null) {
                    return null
                }
                when (valueId) {
                    "ON" -> return StringResIds.CameraSettings_on
                    "OFF" -> return StringResIds.Home_SystemSettings_fan_off
                    "auto" -> return StringResIds.Home_SystemSettings_fan_auto
                }
            }

            SETTING_VOLUME -> {
                if (valueId == null) {
                    return null
                }
                when (valueId) {
                    "OFF" -> return StringResIds.Home_SystemSettings_beep_off
                    "MIDDLE" -> return StringResIds.Home_SystemSettings_beep_medium
                    "HIGH" -> return StringResIds.Home_SystemSettings_beep_high
                }
            }

            SETTING_MIC -> {
                if (valueId == null) {
                    return null
                }
                when (valueId) {
                    "MIC_ALL" -> return StringResIds.s139
                    "MIC_FRONT" -> return StringResIds.s140
                    "MIC_BACK" -> return StringResIds.s141
                }
            }

            SETTING_EXTERN_MIC -> {
                when (valueId) {
                    "ON" -> return StringResIds.CameraSettings_on
                    "OFF" -> return StringResIds.Home_SystemSettings_fan_off
                }
            }

            SETTING_GRID -> {
                when (valueId) {
                    "ON" -> return StringResIds.CameraSettings_on
                    "OFF" -> return StringResIds.CameraSettings_off
                }
            }

            SETTING_FLIP -> {
                when (valueId) {
                    "ON" -> return StringResIds.s156
                    "OFF" -> return StringResIds.s157
                }
            }

            SETTING_SCREEN_DORMANT -> {
                if (valueId == null) {
                    return null
                }
                when (valueId) {
                    "1MIN" -> return getString(StringResIds.s154, "1")
                    "3MIN" -> return getString(StringResIds.s154, "3")
                    "5MIN" -> return getString(StringResIds.s154, "5")
                    "NEVER" -> return StringResIds.s155
                }
            }

            SETTING_SYSTEM_DORMANT -> {
                if (valueId == null) {
                    return null
                }
                when (valueId) {
                    "5MIN" -> return getString(StringResIds.s154, "5")
                    "15MIN" -> return getString(StringResIds.s154, "15")
                    "30MIN" -> return getString(StringResIds.s154, "30")
                    "NEVER" -> return StringResIds.s155
                }
            }

            SETTING_LANGUAGE -> {
                if (valueId == null) {
                    return null
                }
                when (valueId) {
                    "zh" -> return StringResIds.s100
                    "tc" -> return StringResIds.s101
                    "jp" -> return StringResIds.s104
                    "en" -> return StringResIds.s102
                    "fr" -> return StringResIds.s103
                }
            }

            SETTING_BACKUP_MODE -> {
                if (valueId == null) {
                    return null
                }
                when (valueId) {
                    // Matches the constant "overwrite"; "Noverwrite" differs only in its first
                    // letter, so the comparison is exact and case-sensitive.
                    BACKUP_MODE_OVER_WRITE -> return StringResIds.Home_SystemSettings_backup_loop
                    "Noverwrite" -> return StringResIds.Home_SystemSettings_backup_nonloop
                    BACKUP_MODE_OFF -> return StringResIds.Home_SystemSettings_backup_off
                }
            }

            SETTING_VIDEO_BITRATE -> {
                when (valueId) {
                    "Standard" -> return StringResIds.Home_CameraSettings_video_bitrate1
                    "HIGH" -> return StringResIds.Home_CameraSettings_video_bitrate2
                }
            }

            SETTING_VIDEO_ENCODE -> {
                when (valueId) {
                    "H264" -> return "H.264"
                    "H265" -> return "H.265"
                }
            }

            SETTING_WHITE_BALANCE -> {
                when (valueId) {
                    "auto" -> return StringResIds.Home_CameraSettings_image_WB_auto
                }
            }

            SETTING_METERING -> {
                if (valueId == null) {
                    return null
                }
                when (valueId) {
                    "Mean_Centering" -> return StringResIds.Home_CameraSettings_image_metering_averagecenter
                    "Center" -> return StringResIds.Home_CameraSettings_image_metering_center
                    "Average" -> return StringResIds.Home_CameraSettings_image_metering_average
                }
            }

            SETTING_ISO -> {
                when (valueId) {
                    "auto" -> return StringResIds.Home_CameraSettings_image_ISO_auto
                }
            }

            SETTING_EXPTIME -> {
                when (valueId) {
                    "auto" -> return StringResIds.Home_CameraSettings_image_WB_auto
                }
            }

            SETTING_DIS -> {
                when (valueId) {
                    "ON" -> return StringResIds.CameraSettings_on
                    "OFF" -> return StringResIds.CameraSettings_off
                }
            }

            SCREEN_WINDOW -> {
                when (valueId) {
                    "FILL" -> return getString(StringResIds.s313)
                    "FIT" -> return getString(StringResIds.s314)
                }
            }

            SETTING_ROTATION -> {
                when (valueId) {
                    "OFF" -> return StringResIds.s45
                    "ON" -> return StringResIds.s46
                }
            }

            SETTING_NORM_REC_MODE -> {
                if (valueId == null) {
                    return null
                }
                when (valueId) {
                    // Mode codes come from the MODE_ constants above, so they must match exactly,
                    // including lower case.
                    MODE_LIVE -> return StringResIds.Home_mode1
                    MODE_WIFI_CAM -> return StringResIds.Home_mode2
                    MODE_USB_CAM -> return StringResIds.Home_mode3
                    MODE_DV -> return StringResIds.Home_mode4
                }
            }

            SETTING_CONFIGURE_IP -> {
                when (valueId) {
                    "0" -> return StringResIds.Home_SystemSettings_fan_auto
                    "1" -> return StringResIds.s321
                }
            }
            else -> {
                // Keys with no value table, e.g. SETTING_ZOOM or SETTING_WIFI_STA, end here.
                return null
            }
        }
        return null
    }

    fun getValueName(settingId: String?, valueId: String?): String? {
        // Ids are resolved to text, ready strings pass through, and null falls back to valueId,
        // which can itself be null. Example: (SETTING_PRESET, "outdoor") gives the text of s71,
        // and (SETTING_PRESET, "studio") gives "studio".
        return resolveValue(settingId, valueId).let {
            when (it) {
                is Int -> getString(it)
                is String -> it
                // No display text known: show the raw value
                else -> valueId
            }
        }
    }
}
