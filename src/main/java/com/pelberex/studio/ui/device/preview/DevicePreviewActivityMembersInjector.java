/*
 * Dagger members injector that sets a DevicePreviewActivity's deviceEventRepository field. create
 * wraps the given provider, and each injectMembers call asks that provider for a repository and
 * passes it to the static setter.
 */
package com.pelberex.studio.ui.device.preview;

import com.pelberex.studio.repository.DeviceEventRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DevicePreviewActivityMembersInjector implements MembersInjector {
    /**
     * Raw Provider whose result is cast to DeviceEventRepository on every get.
     */
    private final Provider deviceEventRepositoryProvider;

    public DevicePreviewActivityMembersInjector(Provider provider) {
        this.deviceEventRepositoryProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new DevicePreviewActivityMembersInjector(provider);
    }

    public static void injectDeviceEventRepository(DevicePreviewActivity devicePreviewActivity, DeviceEventRepository deviceEventRepository) {
        devicePreviewActivity.deviceEventRepository = deviceEventRepository;
    }

    @Override
    public void injectMembers(Object instance) {
        // Casts the untyped instance, so any object that is not a DevicePreviewActivity throws
        // ClassCastException.
        injectMembers((DevicePreviewActivity) instance);
    }

    public void injectMembers(DevicePreviewActivity devicePreviewActivity) {
        injectDeviceEventRepository(devicePreviewActivity, (DeviceEventRepository) this.deviceEventRepositoryProvider.get());
    }
}
