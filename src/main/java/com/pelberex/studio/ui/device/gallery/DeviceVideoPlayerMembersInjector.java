/*
 * Dagger members injector that sets a DeviceVideoPlayerFragment's deviceEventRepository field.
 * create wraps the given provider, and each injectMembers call asks that provider for a repository
 * and passes it to the static setter.
 */
package com.pelberex.studio.ui.device.gallery;

import com.pelberex.studio.repository.DeviceEventRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceVideoPlayerMembersInjector implements MembersInjector {
    /**
     * Raw Provider whose result is cast to DeviceEventRepository on every get.
     */
    private final Provider deviceEventRepositoryProvider;

    public DeviceVideoPlayerMembersInjector(Provider provider) {
        this.deviceEventRepositoryProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new DeviceVideoPlayerMembersInjector(provider);
    }

    public static void injectDeviceEventRepository(DeviceVideoPlayerFragment deviceVideoPlayerFragment, DeviceEventRepository deviceEventRepository) {
        deviceVideoPlayerFragment.deviceEventRepository = deviceEventRepository;
    }

    @Override
    public void injectMembers(Object instance) {
        // Casts the untyped instance, so any object that is not a DeviceVideoPlayerFragment throws
        // ClassCastException.
        injectMembers((DeviceVideoPlayerFragment) instance);
    }

    public void injectMembers(DeviceVideoPlayerFragment deviceVideoPlayerFragment) {
        injectDeviceEventRepository(deviceVideoPlayerFragment, (DeviceEventRepository) this.deviceEventRepositoryProvider.get());
    }
}
