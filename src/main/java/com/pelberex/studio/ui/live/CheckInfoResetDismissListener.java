/*
 * Popup dismiss callback for the live-parameter edit fragment. After the base dismiss handling
 * runs, it pushes a freshly constructed LiveSettingsCheckInfo into the platform view model's
 * alert-dialog value.
 */
package com.pelberex.studio.ui.live;

import com.pelberex.studio.model.entity.LiveSettingsCheckInfo;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

public final class CheckInfoResetDismissListener extends SimpleCallback {
    final EditLiveParamsFragment fragment;

    public CheckInfoResetDismissListener(EditLiveParamsFragment editLiveParamsFragment) {
        this.fragment = editLiveParamsFragment;
    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {
        super.onDismiss(basePopupView);
        // Runs after super.onDismiss, so observers of this value see the new default check info
        // only once the popup has dismissed.
        this.fragment.getPlatformViewModel().getShowAlertDialog().setValue(new LiveSettingsCheckInfo());
    }
}
