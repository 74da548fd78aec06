/*
 * Supplies an OkHttpClient built around a HostInterceptor: each get call takes an interceptor from
 * the provider and passes it to HttpModule.provideDeviceOkhttpClient. This sets it apart from the
 * default client, which the module builds with no inputs.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.repository.http.HostInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideDeviceOkhttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HostInterceptor> hostInterceptorProvider;

  public HttpModule_ProvideDeviceOkhttpClientFactory(
      Provider<HostInterceptor> hostInterceptorProvider) {
    this.hostInterceptorProvider = hostInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideDeviceOkhttpClient(hostInterceptorProvider.get());
  }

  public static HttpModule_ProvideDeviceOkhttpClientFactory create(
      Provider<HostInterceptor> hostInterceptorProvider) {
    return new HttpModule_ProvideDeviceOkhttpClientFactory(hostInterceptorProvider);
  }

  /**
   * Rejects a null client from the module with NullPointerException.
   */
  public static OkHttpClient provideDeviceOkhttpClient(HostInterceptor hostInterceptor) {
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideDeviceOkhttpClient(hostInterceptor));
  }
}
