/*
 * Popup callback that ties Bluetooth scanning to the scan popup's visibility. Showing the popup
 * records it on the home fragment and starts a scan when permissions allow, and dismissing it
 * clears that reference and stops scanning.
 */
package com.pelberex.studio.ui.device.control;

import android.os.Build;

import com.pelberex.studio.ui.permissions.PermissionsPop;
import com.pelberex.studio.utils.PermissionUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Arrays;

import com.lxj.xpopup.interfaces.SimpleCallback;

public final class ScanBluetoothPopupListener extends SimpleCallback{

    final DeviceHomeFragment homeFragment;

    public ScanBluetoothPopupListener(DeviceHomeFragment homeFragment){
        this.homeFragment = homeFragment;
    }

    @Override
    public void onDismiss(BasePopupView popupView){
        homeFragment.setScanBluetoothPopup(null);
        // From API 31, stopping a scan needs the BLUETOOTH_SCAN runtime permission, so it is
        // checked first; older versions stop without a check.
        if (Build.VERSION.SDK_INT >= 31){
            if (PermissionUtils.INSTANCE.checkPermission(homeFragment, "android.permission.BLUETOOTH_SCAN")){
                homeFragment.getViewModel().stopScanDevice();
            }
        }else{
            homeFragment.getViewModel().stopScanDevice();
        }
    }

    @Override
    public void onShow(BasePopupView popupView){
        homeFragment.setScanBluetoothPopup(popupView);
        PermissionUtils permissionUtils = PermissionUtils.INSTANCE;
        DeviceHomeFragment fragment = homeFragment;
        String[] permissions = PermissionsPop.Companion.getPermissions();
        // Scanning starts only when PermissionUtils reports the popup's permission list as
        // granted; otherwise the popup stays open with no scan running.
        if (permissionUtils.checkPermission(fragment, Arrays.copyOf(permissions, permissions.length))){
            homeFragment.getViewModel().startScanDevice();
        }
    }
}
