/*
 * Supplies DeviceSettingVideoResolutionViewModel instances to Dagger. Three providers are held,
 * for a SavedStateHandle, an OnAirBluetoothApi and a DeviceEventRepository, set once by the
 * constructor or by the static create. Each get() reads the three and passes them to newInstance,
 * which runs the view model's constructor. Nothing is cached, so every request yields a fresh view
 * model built from whatever the providers currently return.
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
public final class DeviceSettingVideoResolutionViewModel_Factory implements Factory<DeviceSettingVideoResolutionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  private final Provider<DeviceEventRepository> eventRepositoryProvider;

  public DeviceSettingVideoResolutionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<DeviceEventRepository> eventRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public DeviceSettingVideoResolutionViewModel get() {
    // Reads go state handle, API, repository; a failure in any read stops construction before the
    // view model exists.
    return newInstance(savedStateHandleProvider.get(), onAirBluetoothApiProvider.get(), eventRepositoryProvider.get());
  }

  // Static equivalent of the constructor, taking the providers in the same order.
  public static DeviceSettingVideoResolutionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<DeviceEventRepository> eventRepositoryProvider) {
    return new DeviceSettingVideoResolutionViewModel_Factory(savedStateHandleProvider, onAirBluetoothApiProvider, eventRepositoryProvider);
  }

  // Usable without any providers, for example to build the view model directly from values already
  // in hand.
  public static DeviceSettingVideoResolutionViewModel newInstance(SavedStateHandle savedStateHandle,
      OnAirBluetoothApi onAirBluetoothApi, DeviceEventRepository eventRepository) {
    return new DeviceSettingVideoResolutionViewModel(savedStateHandle, onAirBluetoothApi, eventRepository);
  }
}
