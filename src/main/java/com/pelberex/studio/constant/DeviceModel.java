/*
 * Lists the device models, each carrying a fixed pwd string returned by getPwd.
 */
package com.pelberex.studio.constant;

public enum DeviceModel {
    OnAir("1234567890"),
    V50x("1234567890");
private final String pwd;

    DeviceModel(String pwd){
        this.pwd = pwd;
    }

    public final String getPwd(){
        return this.pwd;
    }
}
