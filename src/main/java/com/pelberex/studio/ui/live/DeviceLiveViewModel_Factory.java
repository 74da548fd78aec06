/*
 * Builds DeviceLiveViewModel for Dagger from three providers: the Application, a Bluetooth API and
 * a device event repository. The providers are stored at construction. Each get call resolves them
 * in that order and hands them to newInstance, so each call yields a new view model.
 */
package com.pelberex.studio.ui.live;

import android.app.Application;

import com.pelberex.studio.repository.DeviceEventRepository;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceLiveViewModel_Factory implements Factory<DeviceLiveViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  /**
   * The prefix on matches the constructor parameter name; it still holds a plain
   * DeviceEventRepository provider.
   */
  private final Provider<DeviceEventRepository> onDeviceEventRepositoryProvider;

  public DeviceLiveViewModel_Factory(Provider<Application> applicationProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<DeviceEventRepository> onDeviceEventRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
    this.onDeviceEventRepositoryProvider = onDeviceEventRepositoryProvider;
  }

  @Override
  public DeviceLiveViewModel get() {
    // The order differs from DeviceLivePlatformViewModel_Factory: here the Bluetooth API comes
    // before the repository, to match this view model's constructor.
    return newInstance(applicationProvider.get(), onAirBluetoothApiProvider.get(), onDeviceEventRepositoryProvider.get());
  }

  /**
   * Creates a new factory each time; unlike the key factories, there is no shared instance.
   */
  public static DeviceLiveViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<DeviceEventRepository> onDeviceEventRepositoryProvider) {
    return new DeviceLiveViewModel_Factory(applicationProvider, onAirBluetoothApiProvider, onDeviceEventRepositoryProvider);
  }

  /**
   * Constructs the view model from resolved values without touching any provider.
   */
  public static DeviceLiveViewModel newInstance(Application application,
      OnAirBluetoothApi onAirBluetoothApi, DeviceEventRepository onDeviceEventRepository) {
    return new DeviceLiveViewModel(application, onAirBluetoothApi, onDeviceEventRepository);
  }
}
