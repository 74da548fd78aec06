/*
 * Builds the KwaiAPi binding from the graph's OkHttpClient: get() fetches the client and passes it
 * to AppModule.INSTANCE.provideKwaiApi, whose result must be non-null.
 */
package com.pelberex.platform.di;

import com.pelberex.platform.kuaishou.KwaiAPi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideKwaiApiFactory implements Factory<KwaiAPi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideKwaiApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public KwaiAPi get() {
    // The provider is read on every call, so whether one client is shared depends on how the
    // OkHttpClient binding is scoped.
    return provideKwaiApi(okHttpClientProvider.get());
  }

  public static AppModule_ProvideKwaiApiFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideKwaiApiFactory(okHttpClientProvider);
  }

  public static KwaiAPi provideKwaiApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKwaiApi(okHttpClient));
  }
}
