/*
 * Builds the TwitchApi binding from the graph's OkHttpClient by passing it to
 * AppModule.INSTANCE.provideTwitchApi and rejecting a null result.
 */
package com.pelberex.platform.di;

import com.pelberex.platform.twitch.TwitchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideTwitchApiFactory implements Factory<TwitchApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideTwitchApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TwitchApi get() {
    // The client is read anew on each get(), so sharing one depends on how the OkHttpClient
    // binding is scoped.
    return provideTwitchApi(okHttpClientProvider.get());
  }

  public static AppModule_ProvideTwitchApiFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideTwitchApiFactory(okHttpClientProvider);
  }

  public static TwitchApi provideTwitchApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTwitchApi(okHttpClient));
  }
}
