/*
 * Lets one listener class serve item clicks for many screens. Each instance stores a lifecycle
 * owner and an index, and onClick forwards the adapter, the clicked view and the position to a
 * static handler on the owner's class. The index must match the owner's concrete type, because
 * each case casts the owner before calling its handler.
 */
package com.pelberex.studio.ui.device.control;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import listener.ItemClickListener;

import com.pelberex.studio.ui.device.gallery.DeviceGalleryFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingHdrValueFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingIPValueFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingValueFragment;
import com.pelberex.studio.ui.live.AuthPlatformFragment;
import com.pelberex.studio.ui.live.EditLiveParamsFragment;
import com.pelberex.studio.ui.live.popup.SelectDeviceWifiPop;
import com.pelberex.studio.ui.live.popup.SelectDeviceWifiPopOld;
import com.pelberex.studio.ui.wifi.WifiScanFragment;
import com.chad.library.adapter4.BaseQuickAdapter;

// Routes an item click to the handler of the owner selected by index.
public final class DeviceFragmentItemClickListener implements ItemClickListener{
    /**
     * Selects the target handler: 0 to 9 map to fixed screens, and any other value goes to the
     * Wi-Fi scan fragment's handler.
     */
    public final int index;

    /**
     * The screen whose handler receives the click; it is passed back as the first argument so the
     * static handler can act on that instance.
     */
    public final LifecycleOwner owner;

    public DeviceFragmentItemClickListener(LifecycleOwner owner, int index){
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i){
        // An index paired with an owner of another type, such as index 1 with an owner that is not
        // a DeviceGalleryFragment, throws ClassCastException at that case's cast.
        switch (index){
            case 0:
                ScanBluetoothPopup.onDeviceItemClick((ScanBluetoothPopup) owner, baseQuickAdapter, view, i);
                break;
            case 1:
                DeviceGalleryFragment.onGalleryItemClick((DeviceGalleryFragment) owner, baseQuickAdapter, view, i);
                break;
            case 2:
                DeviceSettingFragment.onSettingItemClick((DeviceSettingFragment) owner, baseQuickAdapter, view, i);
                break;
            case 3:
                DeviceSettingHdrValueFragment.onValueItemClick((DeviceSettingHdrValueFragment) owner, baseQuickAdapter, view, i);
                break;
            case 4:
                DeviceSettingIPValueFragment.onItemClick((DeviceSettingIPValueFragment) owner, baseQuickAdapter, view, i);
                break;
            case 5:
                DeviceSettingValueFragment.onItemClick((DeviceSettingValueFragment) owner, baseQuickAdapter, view, i);
                break;
            case 6:
                AuthPlatformFragment.onPlatformLoginClick((AuthPlatformFragment) owner, baseQuickAdapter, view, i);
                break;
            case 7:
                EditLiveParamsFragment.onPlatformLoginClick((EditLiveParamsFragment) owner, baseQuickAdapter, view, i);
                break;
            case 8:
                SelectDeviceWifiPop.onWifiItemClick((SelectDeviceWifiPop) owner, baseQuickAdapter, view, i);
                break;
            case 9:
                SelectDeviceWifiPopOld.onItemClick((SelectDeviceWifiPopOld) owner, baseQuickAdapter, view, i);
                break;
            // Every index outside 0 to 9 lands here, for example 10 or -1, and the owner must then
            // be a WifiScanFragment for the cast to succeed.
            default:
                WifiScanFragment.onWifiItemClick((WifiScanFragment) owner, baseQuickAdapter, view, i);
                break;
        }
    }

}
