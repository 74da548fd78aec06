package com.pelberex.studio.ui.device.preview;

import androidx.lifecycle.SavedStateHandle;

import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevicePreviewViewModel_Factory implements Factory<DevicePreviewViewModel> {
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  public DevicePreviewViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
  }

  @Override
  public DevicePreviewViewModel get() {
    // Providers are read in constructor-argument order, state handle first; each call yields a new
    // view model rather than a cached one.
    return newInstance(stateHandleProvider.get(), onAirBluetoothApiProvider.get());
  }

  public static DevicePreviewViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider) {
    return new DevicePreviewViewModel_Factory(stateHandleProvider, onAirBluetoothApiProvider);
  }

  public static DevicePreviewViewModel newInstance(SavedStateHandle stateHandle,
      OnAirBluetoothApi onAirBluetoothApi) {
    return new DevicePreviewViewModel(stateHandle, onAirBluetoothApi);
  }
}
