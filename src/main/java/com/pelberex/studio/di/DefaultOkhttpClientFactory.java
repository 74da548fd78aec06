/*
 * Supplies the default OkHttpClient from NetworkClientModule. The factory has no state, so
 * create() hands out one shared instance from DefaultOkhttpClientFactoryHolder.
 */
package com.pelberex.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class DefaultOkhttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideDefaultOkhttpClient();
  }

  public static DefaultOkhttpClientFactory create() {
    return DefaultOkhttpClientFactoryHolder.getInstance();
  }

  public static OkHttpClient provideDefaultOkhttpClient() {
    // A null client causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkClientModule.INSTANCE.provideDefaultOkhttpClient());
  }
}
