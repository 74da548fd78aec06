/*
 * Input filter that hands every edit to the fragment's static filter. Per InputFilter, a null
 * result keeps the typed text and any other result replaces it.
 */
package com.pelberex.studio.ui.device.setting;

import android.text.InputFilter;
import android.text.Spanned;

public final class IpValueInputFilter implements InputFilter {
    public IpValueInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return DeviceSettingIPValueFragment.filter(source, start, end, dest, dstart, dend);
    }
}
