package com.pelberex.studio.di;

import com.pelberex.studio.constant.DeviceModel;

/**
 * Ordinal lookup table used when switching over {@link DeviceModel}.
 */
public abstract class DeviceModelSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by ordinal, so the array must be as long as DeviceModel.values().
        int[] mapping = new int[DeviceModel.values().length];
        // The catch lets this table load even when OnAir is absent from DeviceModel at run time;
        // its slot then stays 0 and matches no case.
        try {
            mapping[DeviceModel.OnAir.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
