/*
 * Supplies a DeviceApi built by Brave7ApiModule from an OkHttpClient taken from the injected
 * provider. get() fetches the client each time and calls the static provideBrave7Api.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.repository.api.DeviceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class Brave7ApiFactory implements Factory<DeviceApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public Brave7ApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DeviceApi get() {
    return provideBrave7Api(okHttpClientProvider.get());
  }

  public static Brave7ApiFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new Brave7ApiFactory(okHttpClientProvider);
  }

  public static DeviceApi provideBrave7Api(OkHttpClient okHttpClient) {
    // A null DeviceApi from the module raises NullPointerException here rather than reaching the
    // places it is injected.
    return Preconditions.checkNotNullFromProvides(Brave7ApiModule.INSTANCE.provideBrave7Api(okHttpClient));
  }
}
