/*
 * Supplies HisiApi by taking an OkHttpClient from its provider and passing it to
 * DeviceRepositoryModule.provideBrave7Api on each get call.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.repository.api.HisiApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DeviceRepositoryModule_ProvideBrave7ApiFactory implements Factory<HisiApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DeviceRepositoryModule_ProvideBrave7ApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HisiApi get() {
    return provideBrave7Api(okHttpClientProvider.get());
  }

  /**
   * Only stores the provider; no client is requested until get runs.
   */
  public static DeviceRepositoryModule_ProvideBrave7ApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DeviceRepositoryModule_ProvideBrave7ApiFactory(okHttpClientProvider);
  }

  /**
   * Static so a caller with an already resolved client can reach the module directly; a null
   * result throws NullPointerException.
   */
  public static HisiApi provideBrave7Api(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(DeviceRepositoryModule.INSTANCE.provideBrave7Api(okHttpClient));
  }
}
