/*
 * Serializable holder of SSID, password and URL, plus companion string key constants.
 */
package com.pelberex.studio.model.entity

import java.io.Serializable

class PublishLive(
    val ssid: String,
    val pwd: String,
    val url: String
) :Serializable{
    companion object {
        const val KEY_PUBLISH_LIVE = "PublishLive"
        const val KEY_SSID = "SSID"
        const val KEY_PWD = "PWD"
        const val KEY_PUBLISH_URL = "KEY_PUBLISH_URL"
    }
}
