/*
 * XPopup callback for the fragment's Wi-Fi selection popup. When the popup is dismissed, it clears
 * the fragment's reference to it.
 */
package com.pelberex.studio.ui.device.preview;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

public final class WifiPopupCallback extends SimpleCallback {
    final DevicePreviewConsoleFragment fragment;

    public WifiPopupCallback(DevicePreviewConsoleFragment devicePreviewConsoleFragment) {
        this.fragment = devicePreviewConsoleFragment;
    }

    @Override
    public void onShow(BasePopupView basePopupView) {
        super.onShow(basePopupView);
    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {
        super.onDismiss(basePopupView);
        // Clears the field after the base dismiss handling, so the fragment no longer holds a
        // Wi-Fi popup.
        this.fragment.selectDeviceWifiPop = null;
    }
}
