/*
 * Popup callback that keeps the console fragment's SD popup reference in step with the popup: set
 * on show and cleared to null on dismiss, each time after the default callback runs.
 */
package com.pelberex.studio.ui.device.control.page;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

public final class SdPopupListener extends SimpleCallback{

    final DeviceConsoleFragment consoleFragment;

    public SdPopupListener(DeviceConsoleFragment consoleFragment){
        this.consoleFragment = consoleFragment;
    }

    @Override
    public void onDismiss(BasePopupView popupView){
        super.onDismiss(popupView);
        consoleFragment.setSdPopup(null);
    }

    @Override
    public void onShow(BasePopupView popupView){
        super.onShow(popupView);
        consoleFragment.setSdPopup(popupView);
    }

}
