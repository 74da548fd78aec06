/*
 * One compound-button listener class shared by several owners. A kind code fixed at construction
 * picks which owner's static handler receives the button and its new checked state. The target is
 * stored untyped and cast on every change, so the kind and the target's type must agree.
 */
package com.pelberex.studio.ui.live;

import android.widget.CompoundButton;

import com.pelberex.studio.ui.live.popup.SelectDeviceWifiPop;
import com.google.android.material.chip.Chip;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which target callback handles the change.
    public final int kind;
    public final Object target;

    public CheckedChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Kind 0 goes to EditLiveParamsFragment's backup switch handler and 1 to
        // SelectDeviceWifiPop's Wi-Fi switch handler. Any other value, such as 2, falls to Chip.a.
        // A mismatched target throws ClassCastException here.
        switch (this.kind) {
            case 0:
                EditLiveParamsFragment.onBackupSwitchChanged((EditLiveParamsFragment) this.target, compoundButton, isChecked);
                return;
            case 1:
                SelectDeviceWifiPop.onWifiSwitchChanged((SelectDeviceWifiPop) this.target, compoundButton, isChecked);
                return;
            default:
                Chip.a((Chip) this.target, compoundButton, isChecked);
                return;
        }
    }
}
