/*
 * Supplies HisiWifiRepository built from four inputs: a Context, a HisiApi, a DownloadApi and a
 * HostInterceptor. get resolves its four providers in that order. The static method then forwards
 * the values to DeviceRepositoryModule.provideBrave7Repository and turns a null result into a
 * NullPointerException.
 */
package com.pelberex.studio.di;

import android.content.Context;

import com.pelberex.studio.repository.HisiWifiRepository;
import com.pelberex.studio.repository.api.DownloadApi;
import com.pelberex.studio.repository.api.HisiApi;
import com.pelberex.studio.repository.http.HostInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceRepositoryModule_ProvideBrave7RepositoryFactory implements Factory<HisiWifiRepository> {
  private final Provider<Context> contextProvider;

  /**
   * The HisiApi here is the type produced by DeviceRepositoryModule_ProvideBrave7ApiFactory, which
   * in turn needs an OkHttpClient.
   */
  private final Provider<HisiApi> apiProvider;

  private final Provider<DownloadApi> downloadApiProvider;

  /**
   * HostInterceptor is also the input of HttpModule_ProvideDeviceOkhttpClientFactory, so a graph
   * can hand this repository and that client one interceptor.
   */
  private final Provider<HostInterceptor> hostInterceptorProvider;

  public DeviceRepositoryModule_ProvideBrave7RepositoryFactory(Provider<Context> contextProvider,
      Provider<HisiApi> apiProvider, Provider<DownloadApi> downloadApiProvider,
      Provider<HostInterceptor> hostInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.downloadApiProvider = downloadApiProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
  }

  @Override
  public HisiWifiRepository get() {
    return provideBrave7Repository(contextProvider.get(), apiProvider.get(), downloadApiProvider.get(), hostInterceptorProvider.get());
  }

  /**
   * Stores all four providers without resolving any of them.
   */
  public static DeviceRepositoryModule_ProvideBrave7RepositoryFactory create(
      Provider<Context> contextProvider, Provider<HisiApi> apiProvider,
      Provider<DownloadApi> downloadApiProvider, Provider<HostInterceptor> hostInterceptorProvider) {
    return new DeviceRepositoryModule_ProvideBrave7RepositoryFactory(contextProvider, apiProvider, downloadApiProvider, hostInterceptorProvider);
  }

  public static HisiWifiRepository provideBrave7Repository(Context context,
      HisiApi api, DownloadApi downloadApi, HostInterceptor hostInterceptor) {
    return Preconditions.checkNotNullFromProvides(DeviceRepositoryModule.INSTANCE.provideBrave7Repository(context, api, downloadApi, hostInterceptor));
  }
}
