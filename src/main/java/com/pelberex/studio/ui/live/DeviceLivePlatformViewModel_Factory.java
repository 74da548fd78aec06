/*
 * Builds DeviceLivePlatformViewModel for Dagger from five providers: the Application, a device
 * event repository, a Bluetooth API, a CloudApi client and a LivePlatformEntryPoint. The
 * constructor only stores the providers and resolves nothing. Each get call resolves all five in
 * order and passes them to newInstance, so no view model is built until get runs. The argument
 * order here must match the view model constructor exactly.
 */
package com.pelberex.studio.ui.live;

import android.app.Application;

import com.pelberex.platform.di.LivePlatformEntryPoint;
import com.pelberex.studio.repository.DeviceEventRepository;
import com.pelberex.studio.repository.api.CloudApi;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceLivePlatformViewModel_Factory implements Factory<DeviceLivePlatformViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeviceEventRepository> deviceEventRepositoryProvider;

  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  /**
   * Holds a CloudApi, even though its name says live API; it is passed as the fourth constructor
   * argument.
   */
  private final Provider<CloudApi> pelberexLiveApiProvider;

  /**
   * Supplies the LivePlatformEntryPoint, the only dependency here that comes from the
   * com.pelberex.platform package.
   */
  private final Provider<LivePlatformEntryPoint> livePlatformEntryPointProvider;

  public DeviceLivePlatformViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DeviceEventRepository> deviceEventRepositoryProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<CloudApi> pelberexLiveApiProvider,
      Provider<LivePlatformEntryPoint> livePlatformEntryPointProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceEventRepositoryProvider = deviceEventRepositoryProvider;
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
    this.pelberexLiveApiProvider = pelberexLiveApiProvider;
    this.livePlatformEntryPointProvider = livePlatformEntryPointProvider;
  }

  @Override
  public DeviceLivePlatformViewModel get() {
    // Each provider's get runs once per call, left to right, so a failure in an earlier provider
    // stops the later ones from being resolved.
    return newInstance(applicationProvider.get(), deviceEventRepositoryProvider.get(), onAirBluetoothApiProvider.get(), pelberexLiveApiProvider.get(), livePlatformEntryPointProvider.get());
  }

  /**
   * Returns a fresh factory wrapping the given providers; nothing is cached between calls.
   */
  public static DeviceLivePlatformViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<DeviceEventRepository> deviceEventRepositoryProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<CloudApi> pelberexLiveApiProvider,
      Provider<LivePlatformEntryPoint> livePlatformEntryPointProvider) {
    return new DeviceLivePlatformViewModel_Factory(applicationProvider, deviceEventRepositoryProvider, onAirBluetoothApiProvider, pelberexLiveApiProvider, livePlatformEntryPointProvider);
  }

  /**
   * Builds the view model directly from already-resolved values in the same five-argument order.
   * Swapping the two API arguments would not compile, because their types differ.
   */
  public static DeviceLivePlatformViewModel newInstance(Application application,
      DeviceEventRepository deviceEventRepository, OnAirBluetoothApi onAirBluetoothApi,
      CloudApi pelberexLiveApi, LivePlatformEntryPoint livePlatformEntryPoint) {
    return new DeviceLivePlatformViewModel(application, deviceEventRepository, onAirBluetoothApi, pelberexLiveApi, livePlatformEntryPoint);
  }
}
