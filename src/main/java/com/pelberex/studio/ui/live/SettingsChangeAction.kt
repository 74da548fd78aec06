/*
 * Callback that hands the captured settings-check info to the fragment, then shows its loading
 * progress when one is set.
 */
package com.pelberex.studio.ui.live

import com.pelberex.studio.model.entity.LiveSettingsCheckInfo

/**
 * 设置变更处理的Lambda实现
 */
class SettingsChangeAction(
    private val fragment: EditLiveParamsFragment,
    private val info: LiveSettingsCheckInfo
) : () -> Unit {
    override fun invoke() {
        fragment.handleSettingsChange(info)
        fragment.loadingProgress?.show()
    }
}
