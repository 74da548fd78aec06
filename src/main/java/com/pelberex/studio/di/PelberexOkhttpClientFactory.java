/*
 * Supplies an OkHttpClient from providePelberexOkhttpClient on NetworkClientModule and needs no
 * inputs. create() returns the shared stateless instance from PelberexOkhttpClientFactoryHolder.
 */
package com.pelberex.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class PelberexOkhttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providePelberexOkhttpClient();
  }

  public static PelberexOkhttpClientFactory create() {
    return PelberexOkhttpClientFactoryHolder.getInstance();
  }

  public static OkHttpClient providePelberexOkhttpClient() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkClientModule.INSTANCE.providePelberexOkhttpClient());
  }
}
