/*
 * Text watcher that makes the IP value fragment re-check its fields on each text change; the
 * before and after callbacks do nothing.
 */
package com.pelberex.studio.ui.device.setting;

import android.text.Editable;
import android.text.TextWatcher;

public final class IpValueTextWatcher implements TextWatcher {
    final DeviceSettingIPValueFragment fragment;

    public IpValueTextWatcher(DeviceSettingIPValueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs on every edit, deletions included, so the check follows each keystroke.
        this.fragment.checkFields();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
