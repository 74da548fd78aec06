/*
 * Holds the device API HOST constant and one $$INSTANCE, built in the static initializer behind a
 * private constructor.
 */
package com.pelberex.studio.repository.api;

final public class DeviceApiCompanion {
    public static final String HOST = "http://192.168.4.176";
    private DeviceApiCompanion(){}
    static final DeviceApiCompanion $$INSTANCE;
    static {
        $$INSTANCE = new DeviceApiCompanion();
    }
}
