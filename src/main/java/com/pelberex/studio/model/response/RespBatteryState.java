/*
 * Immutable device-gateway battery response carrying three integers, capacity, charge and ac, set
 * once in the constructor and exposed through getters.
 */
package com.pelberex.studio.model.response;

/**
 * <pre> 设备网关响应－电池状态 </pre>
 */
public final class RespBatteryState {
    private final int capacity;
    private final int charge;
    private final int ac;

    /**
     * Values are stored exactly as given, with no range checks.
     */
    public RespBatteryState(int capacity, int charge, int ac) {
        this.capacity = capacity;
        this.charge = charge;
        this.ac = ac;
    }

    public final int getAc() {
        return this.ac;
    }

    public final int getCapacity() {
        return this.capacity;
    }

    public final int getCharge() {
        return this.charge;
    }
}
