/*
 * Produces DeviceSettingValueViewModel instances from a SavedStateHandle, an OnAirBluetoothApi and
 * a DeviceEventRepository, each coming from a provider stored when the factory is built. get()
 * resolves the three providers whenever a view model is requested and hands the values to
 * newInstance. newInstance is the single place here that calls the view model's constructor.
 * create is a static equivalent of the constructor with the same argument order.
 */
package com.pelberex.studio.ui.device.setting;

import androidx.lifecycle.SavedStateHandle;

import com.pelberex.studio.repository.DeviceEventRepository;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSettingValueViewModel_Factory implements Factory<DeviceSettingValueViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  private final Provider<DeviceEventRepository> deviceEventRepositoryProvider;

  public DeviceSettingValueViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<DeviceEventRepository> deviceEventRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
    this.deviceEventRepositoryProvider = deviceEventRepositoryProvider;
  }

  @Override
  public DeviceSettingValueViewModel get() {
    // Every call builds a new view model; only the providers decide whether the handle, API and
    // repository are shared between instances.
    return newInstance(savedStateHandleProvider.get(), onAirBluetoothApiProvider.get(), deviceEventRepositoryProvider.get());
  }

  public static DeviceSettingValueViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<DeviceEventRepository> deviceEventRepositoryProvider) {
    return new DeviceSettingValueViewModel_Factory(savedStateHandleProvider, onAirBluetoothApiProvider, deviceEventRepositoryProvider);
  }

  // The argument order must match the view model's constructor exactly, state handle, then
  // Bluetooth API, then repository.
  public static DeviceSettingValueViewModel newInstance(SavedStateHandle savedStateHandle,
      OnAirBluetoothApi onAirBluetoothApi, DeviceEventRepository deviceEventRepository) {
    return new DeviceSettingValueViewModel(savedStateHandle, onAirBluetoothApi, deviceEventRepository);
  }
}
