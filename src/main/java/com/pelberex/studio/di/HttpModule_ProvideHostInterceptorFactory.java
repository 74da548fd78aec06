/*
 * Supplies the HostInterceptor that the device OkHttpClient factory and the HisiWifiRepository
 * factory both take as input.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.repository.http.HostInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideHostInterceptorFactory implements Factory<HostInterceptor> {
  @Override
  public HostInterceptor get() {
    return provideHostInterceptor();
  }

  public static HttpModule_ProvideHostInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostInterceptor provideHostInterceptor() {
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideHostInterceptor());
  }

  /**
   * INSTANCE is built when the holder class is first touched, so every create call shares one
   * factory.
   */
  private static final class InstanceHolder {
    private static final HttpModule_ProvideHostInterceptorFactory INSTANCE = new HttpModule_ProvideHostInterceptorFactory();
  }
}
