/*
 * Popup callback that clears the console fragment's Wi-Fi selection popup reference to null when
 * the popup is dismissed.
 */
package com.pelberex.studio.ui.device.control.page;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

public final class SelectWifiPopupListener extends SimpleCallback{

    final DeviceConsoleFragment consoleFragment;


    public SelectWifiPopupListener(DeviceConsoleFragment consoleFragment){
        this.consoleFragment = consoleFragment;
    }

    @Override
    public void onDismiss(BasePopupView popupView){
        super.onDismiss(popupView);
        consoleFragment.setSelectDeviceWifiPop(null);
    }

    /**
     * Unlike dismiss, showing does not store the popup on the fragment; only the default callback
     * runs.
     */
    @Override
    public void onShow(BasePopupView popupView){
        super.onShow(popupView);
    }

}
