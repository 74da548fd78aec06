/*
 * Extends WorkModeSetting with an optional DeviceSetting in videoStand. It also groups a test for
 * video-related setting ids with string constants for resolution and frame-rate values.
 */
package com.pelberex.studio.model.response

import com.pelberex.studio.model.entity.DeviceSetting

/**
 * videoStand is not parceled, because the inherited writeToParcel writes only the two ids.
 */
class VideoResolution(
        customId: String,
        valueId: String? = null,
        var videoStand: DeviceSetting? = null
) : WorkModeSetting(customId, valueId) {

    companion object {
        /**
         * The match is exact and case-sensitive: "CUSTOM_SETTING_FPS" returns true, but
         * "custom_setting_fps" returns false.
         */
        fun isVideoResolution(settingId: String): Boolean {
            when (settingId) {
                "CUSTOM_SETTING_RESOLUTION", "CUSTOM_SETTING_FPS", "CUSTOM_SETTING_HDR", "MEDIAMODE" -> return true
                else -> return false
            }
        }

        const val VALUE_4K_30 = "4K30"
        const val VALUE_4K_30_HDR = "4K30_HDR"

        const val VALUE_1080P_60 = "1080P60"

        const val VALUE_1080P_30 = "1080P30"
        const val VALUE_1080P_30_HDR = "1080P30_HDR"

        const val VALUE_720P_30_HDR_SS = "720P30_HDR_SS"
        const val VALUE_720P_30_SS = "720P30_SS"
        const val VALUE_1080P_30_HDR_SS = "1080P30_HDR_SS"
        const val VALUE_1080P_30_SS = "1080P30_SS"
    }
}
