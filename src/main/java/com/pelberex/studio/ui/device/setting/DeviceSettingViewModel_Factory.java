/*
 * Builds DeviceSettingViewModel for Dagger from two providers: a Bluetooth API and a device event
 * repository. The providers are stored once by the constructor. Each get call then pulls a value
 * from both and passes them to newInstance, so whether instances are shared depends on how those
 * providers are scoped.
 */
package com.pelberex.studio.ui.device.setting;

import com.pelberex.studio.repository.DeviceEventRepository;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSettingViewModel_Factory implements Factory<DeviceSettingViewModel> {
  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  private final Provider<DeviceEventRepository> deviceEventRepositoryProvider;

  public DeviceSettingViewModel_Factory(Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<DeviceEventRepository> deviceEventRepositoryProvider) {
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
    this.deviceEventRepositoryProvider = deviceEventRepositoryProvider;
  }

  @Override
  public DeviceSettingViewModel get() {
    // Values are fetched in constructor-parameter order: the Bluetooth API first, then the
    // repository.
    return newInstance(onAirBluetoothApiProvider.get(), deviceEventRepositoryProvider.get());
  }

  /**
   * Unlike the key factories, create builds a new factory on every call instead of returning a
   * shared one.
   */
  public static DeviceSettingViewModel_Factory create(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<DeviceEventRepository> deviceEventRepositoryProvider) {
    return new DeviceSettingViewModel_Factory(onAirBluetoothApiProvider, deviceEventRepositoryProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static DeviceSettingViewModel newInstance(OnAirBluetoothApi onAirBluetoothApi,
      DeviceEventRepository deviceEventRepository) {
    return new DeviceSettingViewModel(onAirBluetoothApi, deviceEventRepository);
  }
}
