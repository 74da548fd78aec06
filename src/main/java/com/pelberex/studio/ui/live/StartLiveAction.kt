/*
 * Popup callback that starts live preparation on the fragment and only afterwards dismisses the
 * popup.
 */
package com.pelberex.studio.ui.live

import com.lxj.xpopup.core.BasePopupView

/**
 * 开始直播的Lambda实现
 */
class StartLiveAction(private val fragment: EditLiveParamsFragment) : (BasePopupView) -> Unit {
    override fun invoke(popup: BasePopupView) {
        fragment.startPrepareLive()
        popup.dismiss()
    }
}
