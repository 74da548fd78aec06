/*
 * Holds app-wide settings as one singleton object. The language-dependent web page getters re-read
 * the app language on every access, so they follow a language switch at runtime. The rest are
 * fixed values: integer event codes, string constants named as keys, and two platform type
 * numbers. The const vals are inlined into callers at compile time, so changing one requires
 * recompiling every caller.
 */
package com.pelberex.studio

import com.hjq.language.MultiLanguages
import timber.log.Timber

object AppConfig {

    /**
     * Reads the language code of the app locale from MultiLanguages on each access and logs it.
     * The URL getters below compare it only against "zh", so any other code, such as "fr" or "ja",
     * gets the English page.
     */
    val currentLange get() = MultiLanguages.getAppLanguage(App.appContext).language.also { l ->
        Timber.Forest.d("getCurrentLange $l ")
    }

    var isItChina = true

    /**
     * True only when App.baseCountry equals "overseas" exactly. Because it is a getter, it is
     * re-evaluated on each read.
     */
    val channel get() = App.baseCountry == "overseas"

    /**
     * Each URL getter reads currentLange again, so every access writes one debug log line.
     */
    val agreementUrl get() = if (currentLange == "zh") {
        "http://www.vendor-docs.example/net/zh-CN/agreement.html"
    } else {
        "http://www.vendor-docs.example/net/en-US/agreement.html"
    }

    val privacyUrl get() = if (currentLange == "zh") {
        "http://www.vendor-docs.example/net/zh-CN/privacy.html"
    } else {
        "http://www.vendor-docs.example/net/en-US/privacy.html"
    }

    val newbieTutorialUrl get() = if (currentLange == "zh") {
        "https://www.vendor-home.example/product/videoonair.html"
    } else {
        "https://www.vendor-home.example/en/products/videoonair.html"
    }

    val logoutReminderUrl get() =
        if (currentLange == "zh") {
            "https://livebusi.vendor-docs.example/net/help/zh-CN/remind.html"
        } else {
            "https://livebusi.vendor-docs.example/net/help/en-US/remind.html"
        }

    /**
     * Plain vals with no language switch: they are set once when the object initialises and are
     * the same in every locale.
     */
    val littleRedBookTutorialUrl =
        "https://mp.weixin.qq.com/s/little-red-book-tutorial"

    val channelsTutorialUrl =
        "https://mp.weixin.qq.com/s/channels-tutorial"

    val shopUrl get() = if (currentLange == "zh") {
        "https://shop.m.jd.com/shop/home?shopId=00000000"
    } else {
        "https://www.vendor-home.example/ "
    }


    /**
     * Integer codes run from 1001 to 1009, plus 2003 below. Codes are compared by value, so any
     * new code needs an unused number.
     */
    const val CONNECTION_COUNT = 1001

    const val LIVE_BROADCAST_CLICK_COUNT = 1002

    const val START_PREVIEW_CLICK_PV_COUNT = 1003

    const val START_RECORDING_CLICK_PV_COUNT = 1004

    const val START_WIRELESS_CAMERA_CLICK_COUNT = 1005

    /**
     * 点击相册
     */
    const val ALBUM_CLICK_COUNT = 1006

    /**
     * 点击我的
     */
    const val MY_CLICK_COUNT = 1007

    const val APP_CLICK_FORMAT_COUNT = 1008

    /**
     * 重启相机 切换网络 - 点击次数
     */
    const val RESTART_CAMERA_NETWORK_SWITCH_CLICK_COUNT = 1009

    /**
     * 直播开始结束
     */
    const val LIVE_START_END_COUNT = 2003
    /**
     * This identifier and the key strings below are inlined wherever they are used, so renaming
     * one changes the key used from then on.
     */
    const val LIVE_EVENT_IDENTIFIER = "live_event_identifier"

    const val KEY_FIRST = "KEY_FIRST"
    const val USER_ID = "user_id"
    const val USER_SEX = "user_sex"
    const val USER_PHONE = "user_phone"
    const val USER_NAME = "user_name"
    const val CURRENT_TOKEN_KEY = "current_token"
    const val REFRESH_TOKEN_KEY = "refresh_token"
    const val DEVICE_VIDEO_RESOLUTION_KEY: String = "device_video_resolution"
    const val DEVICE_HDR_ANTI_SHAKE_STATE_KEY: String = "device_hdr_anti_shake_state"
    const val DEVICE_LIVING_PLATFORMS_KEY: String = "device_living_platforms"
    const val DEVICE_EQUIPMENT_NUMBER_KEY: String = "device_equipment_number"
    const val DEVICE_CODE_RATE_KEY: String = "device_code_rate"
    const val LATITUDE_KEY: String = "latitude"
    const val LONGITUDE_KEY: String = "longitude"
    const val DEVICE_LIVING_PLATFORMS_NAME_KEY: String = "device_living_platforms_name"
    const val HOME_DEVICE_RECONNECT_KEY: String = "home_device_reconnect"
    const val NEWCOMER_GUIDANCE_KEY: String = "newcomer_guidance"
    const val NOTIFICATION_HOMEPAGE_WIFI_POP_KEY: String = "notification_homepage_wifi_pop"
    const val SHOW_DEVICE_DISCONNECTED_POP_KEY: String = "show_device_disconnected_pop"
    const val OTA_VERSION_KEY: String = "ota_version"
    const val SETTING_DEVICE_IP: String = "setting_device_ip"
    const val SETTING_DEVICE_ROUTING_IP: String = "setting_device_routing_ip"

    /**
     * Two platform type numbers: phone is 1 and email is 2.
     */
    const val EMAIL_PLATFORM_TYPE = 2
    const val PHONE_PLATFORM_TYPE = 1
}
