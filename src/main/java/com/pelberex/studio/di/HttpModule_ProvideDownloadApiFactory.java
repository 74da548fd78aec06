/*
 * Supplies DownloadApi from HttpModule with no inputs; create hands out one factory object,
 * created on first use through the holder class.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.repository.api.DownloadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideDownloadApiFactory implements Factory<DownloadApi> {
  @Override
  public DownloadApi get() {
    return provideDownloadApi();
  }

  public static HttpModule_ProvideDownloadApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call invokes the module method again and throws NullPointerException on a null result.
   */
  public static DownloadApi provideDownloadApi() {
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideDownloadApi());
  }

  private static final class InstanceHolder {
    private static final HttpModule_ProvideDownloadApiFactory INSTANCE = new HttpModule_ProvideDownloadApiFactory();
  }
}
