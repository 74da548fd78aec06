package com.pelberex.studio.model.entity

/**
 * Flags for which live settings passed a check.
 */
data class LiveSettingsCheckInfo(
    var all:Boolean = false,
    var resolution:Boolean = false,
    var coding:Boolean = false,
    var is60FPS: Boolean = false,
    // The start check's tips (DeviceLivePlatformViewModel.detectVideoFormat); each shows the dialog of
    // the flag it sets.
    val showResolution4kTips: Boolean = false,
    val showResolution1080pTips: Boolean = false,
    val showQuickTips: Boolean = false,
    val showKuaishouPlatformTips: Boolean = false
) {
    init {
        is60FPS = is60FPS || showResolution4kTips
        all = all || showResolution1080pTips
        resolution = resolution || showQuickTips
        coding = coding || showKuaishouPlatformTips
    }
}
