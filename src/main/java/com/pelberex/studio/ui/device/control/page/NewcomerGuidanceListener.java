/*
 * Guide listener for the device console. When a guide step is removed, it stores the
 * newcomer-guidance flag as true through MmkvHolder and then requests the firmware version for the
 * current device; showing a step does nothing.
 */
package com.pelberex.studio.ui.device.control.page;

import com.pelberex.studio.guide.core.GuideStep;
import com.pelberex.studio.model.response.RespDevicesInfo;
import com.pelberex.studio.utils.UrlCodecUtils;

import com.pelberex.studio.guide.GuideListener;
import com.pelberex.studio.storage.MmkvHolder;

public final class NewcomerGuidanceListener implements GuideListener{

    final DeviceConsoleFragment consoleFragment;

    public NewcomerGuidanceListener(DeviceConsoleFragment consoleFragment){
        this.consoleFragment = consoleFragment;
    }

    @Override
    public void onRemoved(GuideStep step){
        MmkvHolder.getMmkv().encode("newcomer_guidance", true);
        RespDevicesInfo info = (RespDevicesInfo) consoleFragment.getConsoleViewModel().getDeviceSn().getValue();
        String sn = null;
        // Prefer the serial number, fall back to the device number
        if (UrlCodecUtils.INSTANCE.isNotNullOrEmpty(info != null ? info.getSerialNumber() : null)){
            // The device info is read again from the view model here instead of reusing the value
            // from the check above.
            RespDevicesInfo current = (RespDevicesInfo) consoleFragment.getConsoleViewModel().getDeviceSn().getValue();
            if (current != null){
                sn = current.getSerialNumber();
            }
        }else{
            RespDevicesInfo current = (RespDevicesInfo) consoleFragment.getConsoleViewModel().getDeviceSn().getValue();
            if (current != null){
                sn = current.getDeviceNumber();
            }
        }
        // If the device info or the chosen number is null, the version request still goes out,
        // with an empty string.
        consoleFragment.getFirmwareViewModel().getVersion(sn == null ? "" : sn);
    }

    @Override
    public void onShowed(GuideStep step){
    }

}
