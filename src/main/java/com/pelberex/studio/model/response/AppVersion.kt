package com.pelberex.studio.model.response

/**
 * 应用程序版本信息
 */
data class AppVersion(
    val version: String,
    val url: String,
    val is_force: Boolean
)
