/*
 * Dagger members injector that sets the hostInterceptor field of a DeviceConsoleFragment, calling
 * the provider's get once for each injectMembers call.
 */
package com.pelberex.studio.ui.device.control.page;

import com.pelberex.studio.repository.http.HostInterceptor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceConsoleFragmentMembersInjector implements MembersInjector{
    private final Provider hostInterceptorProvider;

    public DeviceConsoleFragmentMembersInjector(Provider hostInterceptorProvider) {
        this.hostInterceptorProvider = hostInterceptorProvider;
    }

    public static MembersInjector create(Provider hostInterceptorProvider) {
        return new DeviceConsoleFragmentMembersInjector(hostInterceptorProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // The untyped entry casts its argument, so any object other than a DeviceConsoleFragment
        // throws ClassCastException.
        injectMembers((DeviceConsoleFragment) instance);
    }

    public void injectMembers(DeviceConsoleFragment instance) {
        injectHostInterceptor(instance, (HostInterceptor) this.hostInterceptorProvider.get());
    }

    /**
     * Static, so the field can also be set directly with an interceptor obtained elsewhere.
     */
    public static void injectHostInterceptor(DeviceConsoleFragment instance, HostInterceptor hostInterceptor) {
        instance.hostInterceptor = hostInterceptor;
    }
}
