/*
 * Builds the device OkHttpClient by passing a HostInterceptor to NetworkClientModule. Unlike the
 * default and Pelberex client factories, it needs an input. It therefore keeps a provider and is
 * constructed on each create() call instead of coming from a holder.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.repository.http.HostInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class DeviceOkhttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HostInterceptor> hostInterceptorProvider;

  public DeviceOkhttpClientFactory(Provider<HostInterceptor> hostInterceptorProvider) {
    this.hostInterceptorProvider = hostInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideDeviceOkhttpClient(hostInterceptorProvider.get());
  }

  public static DeviceOkhttpClientFactory create(Provider<HostInterceptor> hostInterceptorProvider) {
    return new DeviceOkhttpClientFactory(hostInterceptorProvider);
  }

  public static OkHttpClient provideDeviceOkhttpClient(HostInterceptor hostInterceptor) {
    // NullPointerException is thrown if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(NetworkClientModule.INSTANCE.provideDeviceOkhttpClient(hostInterceptor));
  }
}
