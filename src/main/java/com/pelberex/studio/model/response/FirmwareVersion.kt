package com.pelberex.studio.model.response

/**
 * 固件版本信息
 */
data class FirmwareVersion(
    val version: String,
    val url: String,
    val describe: String
)
