/*
 * Builds UpdateFirmwareViewModel instances for Dagger from five Providers, one for each
 * constructor argument, and resolves them only when get() is called. create() wraps the providers
 * in a new factory. get() fetches a value from each provider in constructor order and passes the
 * values to newInstance(), which is the one place here that calls the view model's constructor.
 * The CloudApi dependency is stored under the name pelberexLiveApiProvider. Whether each
 * dependency is shared or built fresh depends on the providers' scoping, not on this class.
 */
package com.pelberex.studio.ui.device.control.page;

import com.pelberex.studio.repository.HisiWifiRepository;
import com.pelberex.studio.repository.api.CloudApi;
import com.pelberex.studio.repository.api.FileDownloadApi;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;
import com.pelberex.studio.repository.http.HostInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFirmwareViewModel_Factory implements Factory<UpdateFirmwareViewModel> {
  /**
   * Keeping Providers rather than values defers every lookup to get(), so building the factory
   * does not build any dependency.
   */
  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  private final Provider<HisiWifiRepository> hisiWifiRepositoryProvider;

  private final Provider<HostInterceptor> hostInterceptorProvider;

  private final Provider<CloudApi> pelberexLiveApiProvider;

  private final Provider<FileDownloadApi> downloadApiProvider;

  public UpdateFirmwareViewModel_Factory(Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<HisiWifiRepository> hisiWifiRepositoryProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
      Provider<CloudApi> pelberexLiveApiProvider, Provider<FileDownloadApi> downloadApiProvider) {
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
    this.hisiWifiRepositoryProvider = hisiWifiRepositoryProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.pelberexLiveApiProvider = pelberexLiveApiProvider;
    this.downloadApiProvider = downloadApiProvider;
  }

  @Override
  public UpdateFirmwareViewModel get() {
    // Every call resolves all five providers again, so each new UpdateFirmwareViewModel gets
    // whatever its providers return at that moment.
    return newInstance(onAirBluetoothApiProvider.get(), hisiWifiRepositoryProvider.get(), hostInterceptorProvider.get(), pelberexLiveApiProvider.get(), downloadApiProvider.get());
  }

  public static UpdateFirmwareViewModel_Factory create(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<HisiWifiRepository> hisiWifiRepositoryProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
      Provider<CloudApi> pelberexLiveApiProvider, Provider<FileDownloadApi> downloadApiProvider) {
    // Adds nothing beyond the constructor; it is the static entry point Dagger code uses to build
    // the factory.
    return new UpdateFirmwareViewModel_Factory(onAirBluetoothApiProvider, hisiWifiRepositoryProvider, hostInterceptorProvider, pelberexLiveApiProvider, downloadApiProvider);
  }

  public static UpdateFirmwareViewModel newInstance(OnAirBluetoothApi onAirBluetoothApi,
      HisiWifiRepository hisiWifiRepository, HostInterceptor hostInterceptor,
      CloudApi pelberexLiveApi, FileDownloadApi downloadApi) {
    // Callers that already hold the dependencies can build the view model here directly; get()
    // also routes through this method.
    return new UpdateFirmwareViewModel(onAirBluetoothApi, hisiWifiRepository, hostInterceptor, pelberexLiveApi, downloadApi);
  }
}
