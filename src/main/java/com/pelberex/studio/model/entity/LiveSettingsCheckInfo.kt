package com.pelberex.studio.model.entity

/**
 * Flags for which live settings passed a check.
 */
data class LiveSettingsCheckInfo(
    var all:Boolean = false,
    var resolution:Boolean = false,
    var coding:Boolean = false,
    var is60FPS: Boolean = false
)
