/*
 * Popup callback that keeps the fragment's reference to the reset-device popup in step with
 * whether it is showing.
 */
package com.pelberex.studio.ui.device.setting;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 恢复出厂设置弹窗回调
 */
public final class ResetDevicePopListener extends SimpleCallback {
    final DeviceSettingFragment deviceSettingFragment;

    public ResetDevicePopListener(DeviceSettingFragment deviceSettingFragment) {
        this.deviceSettingFragment = deviceSettingFragment;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        super.onDismiss(popupView);
        // Clears the stored popup on dismiss so the fragment no longer holds a closed view.
        deviceSettingFragment.setResetDevicePop(null);
    }

    @Override
    public void onShow(BasePopupView popupView) {
        super.onShow(popupView);
        // Stores the shown popup so the fragment can reach it while it is open.
        deviceSettingFragment.setResetDevicePop(popupView);
    }
}
