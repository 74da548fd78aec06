/*
 * Supplies a CloudApi built by NetworkClientModule from an OkHttpClient provider. get() resolves
 * the client on each call and passes it to providePelberexLiveApi.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.repository.api.CloudApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class PelberexLiveApiFactory implements Factory<CloudApi> {
  /**
   * Several OkHttpClient factories exist here, and the component wiring decides which client
   * arrives through this provider, not this factory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public PelberexLiveApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CloudApi get() {
    return providePelberexLiveApi(okHttpClientProvider.get());
  }

  public static PelberexLiveApiFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new PelberexLiveApiFactory(okHttpClientProvider);
  }

  public static CloudApi providePelberexLiveApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkClientModule.INSTANCE.providePelberexLiveApi(okHttpClient));
  }
}
