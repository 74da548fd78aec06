/*
 * Exposes the date format and regular expressions held by HisiWifiRepository under one object;
 * every property is a getter, so each read returns whatever HisiWifiRepository holds at that
 * moment.
 */
package com.pelberex.studio.repository

import java.text.SimpleDateFormat

import kotlin.text.Regex

object RepositoryPatterns {
    val mediaFileDateFormat: SimpleDateFormat get() = HisiWifiRepository.mediaFileDateFormat

    val REGEX_WORK_MODE: Regex get() = HisiWifiRepository.REGEX_WORK_MODE
    val REGEX_CAPABILITY: Regex get() = HisiWifiRepository.REGEX_CAPABILITY
    val REGEX_MEDIA_CREATE_DATE: Regex get() = HisiWifiRepository.REGEX_MEDIA_CREATE_DATE
    val REGEX_MEDIA_DURATION: Regex get() = HisiWifiRepository.REGEX_MEDIA_DURATION
    val REGEX_MEDIA_SIZE: Regex get() = HisiWifiRepository.REGEX_MEDIA_SIZE
    val REGEX_VALUE: Regex get() = HisiWifiRepository.REGEX_VALUE
}
