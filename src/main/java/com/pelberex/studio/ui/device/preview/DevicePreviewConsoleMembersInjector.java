/*
 * Dagger members injector that sets a DevicePreviewConsoleFragment's hostInterceptor field. create
 * wraps the given provider, and each injectMembers call asks that provider for an interceptor and
 * passes it to the static setter.
 */
package com.pelberex.studio.ui.device.preview;

import com.pelberex.studio.repository.http.HostInterceptor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DevicePreviewConsoleMembersInjector implements MembersInjector {
    /**
     * Raw Provider whose result is cast to HostInterceptor on every get.
     */
    private final Provider hostInterceptorProvider;

    public DevicePreviewConsoleMembersInjector(Provider provider) {
        this.hostInterceptorProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new DevicePreviewConsoleMembersInjector(provider);
    }

    public static void injectHostInterceptor(DevicePreviewConsoleFragment devicePreviewConsoleFragment, HostInterceptor hostInterceptor) {
        devicePreviewConsoleFragment.hostInterceptor = hostInterceptor;
    }

    @Override
    public void injectMembers(Object instance) {
        // Casts the untyped instance, so any other type throws ClassCastException.
        injectMembers((DevicePreviewConsoleFragment) instance);
    }

    public void injectMembers(DevicePreviewConsoleFragment devicePreviewConsoleFragment) {
        injectHostInterceptor(devicePreviewConsoleFragment, (HostInterceptor) this.hostInterceptorProvider.get());
    }
}
