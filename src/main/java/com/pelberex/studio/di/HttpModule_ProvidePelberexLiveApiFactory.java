/*
 * Turns an OkHttpClient provider into a factory for the live API. get resolves a client on each
 * call and forwards it to the module, and any null the module returns becomes a
 * NullPointerException.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.repository.api.PelberexLiveApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds PelberexLiveApi from HttpModule over the supplied OkHttpClient.
 */
public final class HttpModule_ProvidePelberexLiveApiFactory implements Factory<PelberexLiveApi> {
  /**
   * Which client arrives is set by the graph's binding; HttpModule offers both a default client
   * and an interceptor-backed one.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public HttpModule_ProvidePelberexLiveApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PelberexLiveApi get() {
    return providePelberexLiveApi(okHttpClientProvider.get());
  }

  public static HttpModule_ProvidePelberexLiveApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new HttpModule_ProvidePelberexLiveApiFactory(okHttpClientProvider);
  }

  public static PelberexLiveApi providePelberexLiveApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.providePelberexLiveApi(okHttpClient));
  }
}
