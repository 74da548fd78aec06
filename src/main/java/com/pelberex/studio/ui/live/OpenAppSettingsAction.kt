/*
 * Popup callback that opens the system details screen for this app, then dismisses the popup.
 */
package com.pelberex.studio.ui.live

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.lxj.xpopup.core.BasePopupView

/**
 * 打开应用设置的Lambda实现
 */
class OpenAppSettingsAction(private val fragment: EditLiveParamsFragment) : (BasePopupView) -> Unit {
    override fun invoke(popup: BasePopupView) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package-scheme URI carrying this app's package name selects which app's settings
            // page opens.
            data = Uri.fromParts("package", fragment.requireContext().packageName, null)
        }
        fragment.startActivity(intent)
        popup.dismiss()
    }
}
