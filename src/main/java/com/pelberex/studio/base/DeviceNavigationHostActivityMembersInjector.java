/*
 * Injects a DeviceEventRepository into DeviceNavigationHostActivity. Each injectMembers call asks
 * the provider given at construction for an instance. The static setter then writes it straight
 * into the activity's field.
 */
package com.pelberex.studio.base;

import com.pelberex.studio.repository.DeviceEventRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceNavigationHostActivityMembersInjector implements MembersInjector {
private final Provider deviceEventRepositoryProvider;
public DeviceNavigationHostActivityMembersInjector(Provider provider){
this.deviceEventRepositoryProvider = provider;
}

public static MembersInjector create(Provider provider){
return new DeviceNavigationHostActivityMembersInjector(provider);
}

public static void injectDeviceEventRepository(DeviceNavigationHostActivity instance, DeviceEventRepository deviceEventRepository){
instance.deviceEventRepository = deviceEventRepository;
}

@Override
public void injectMembers(Object instance){
// The untyped Dagger entry point casts to the activity type, so passing any other object throws
// ClassCastException.
injectMembers((DeviceNavigationHostActivity) instance);
}

public void injectMembers(DeviceNavigationHostActivity instance){
injectDeviceEventRepository(instance, (DeviceEventRepository) this.deviceEventRepositoryProvider.get());
}
}
