/*
 * Assembles a HisiWifiRepository from a Context, a DeviceApi, a FileDownloadApi and a
 * HostInterceptor. get() resolves the four providers and passes them in that order to
 * Brave7ApiModule via provideBrave7Repository, which null-checks the result.
 */
package com.pelberex.studio.di;

import android.content.Context;

import com.pelberex.studio.repository.HisiWifiRepository;
import com.pelberex.studio.repository.api.DeviceApi;
import com.pelberex.studio.repository.api.FileDownloadApi;
import com.pelberex.studio.repository.http.HostInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class Brave7RepositoryFactory implements Factory<HisiWifiRepository> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the DeviceApi that the module receives as its brave7Api parameter.
   */
  private final Provider<DeviceApi> apiProvider;

  private final Provider<FileDownloadApi> downloadApiProvider;

  private final Provider<HostInterceptor> hostInterceptorProvider;

  public Brave7RepositoryFactory(Provider<Context> contextProvider, Provider<DeviceApi> apiProvider,
      Provider<FileDownloadApi> downloadApiProvider,
      Provider<HostInterceptor> hostInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.downloadApiProvider = downloadApiProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
  }

  @Override
  public HisiWifiRepository get() {
    // All four providers are called on each get(). Nothing is cached in this factory, so each call
    // asks the module for a repository again.
    return provideBrave7Repository(contextProvider.get(), apiProvider.get(), downloadApiProvider.get(), hostInterceptorProvider.get());
  }

  public static Brave7RepositoryFactory create(Provider<Context> contextProvider,
      Provider<DeviceApi> apiProvider, Provider<FileDownloadApi> downloadApiProvider,
      Provider<HostInterceptor> hostInterceptorProvider) {
    // create() only forwards to the constructor and adds no checks on the providers.
    return new Brave7RepositoryFactory(contextProvider, apiProvider, downloadApiProvider, hostInterceptorProvider);
  }

  public static HisiWifiRepository provideBrave7Repository(Context context, DeviceApi brave7Api,
      FileDownloadApi downloadApi, HostInterceptor hostInterceptor) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(Brave7ApiModule.INSTANCE.provideBrave7Repository(context, brave7Api, downloadApi, hostInterceptor));
  }
}
