/*
 * Dagger members injector that sets the leBluetoothServiceHelper field of a DeviceHomeFragment,
 * calling the provider's get once for each injectMembers call.
 */
package com.pelberex.studio.ui.device.control;

import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceHomeFragmentMembersInjector implements MembersInjector{

    private final Provider leBluetoothServiceHelperProvider;

    public DeviceHomeFragmentMembersInjector(Provider leBluetoothServiceHelperProvider){
        this.leBluetoothServiceHelperProvider = leBluetoothServiceHelperProvider;
    }

    public static MembersInjector create(Provider leBluetoothServiceHelperProvider){
        return new DeviceHomeFragmentMembersInjector(leBluetoothServiceHelperProvider);
    }

    @Override
    public void injectMembers(Object instance){
        // The untyped entry casts its argument, so passing anything other than a
        // DeviceHomeFragment throws ClassCastException.
        injectMembers((DeviceHomeFragment) instance);
    }

    public void injectMembers(DeviceHomeFragment instance){
        injectLeBluetoothServiceHelper(instance, (LeBluetoothServiceHelper) this.leBluetoothServiceHelperProvider.get());
    }

    /**
     * Static, so the field can also be set directly with a helper obtained elsewhere.
     */
    public static void injectLeBluetoothServiceHelper(DeviceHomeFragment instance, LeBluetoothServiceHelper leBluetoothServiceHelper){
        instance.leBluetoothServiceHelper = leBluetoothServiceHelper;
    }
}
