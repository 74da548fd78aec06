/*
 * Supplies an OkHttpClient from HttpModule.provideDefaultOkhttpClient, which takes no inputs,
 * through one factory object shared by every create call.
 */
package com.pelberex.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideDefaultOkhttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideDefaultOkhttpClient();
  }

  public static HttpModule_ProvideDefaultOkhttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again; a null return raises NullPointerException.
   */
  public static OkHttpClient provideDefaultOkhttpClient() {
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideDefaultOkhttpClient());
  }

  private static final class InstanceHolder {
    private static final HttpModule_ProvideDefaultOkhttpClientFactory INSTANCE = new HttpModule_ProvideDefaultOkhttpClientFactory();
  }
}
