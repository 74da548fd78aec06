/*
 * Creates DeviceSettingHdrViewModel instances from three dependencies: a SavedStateHandle, an
 * OnAirBluetoothApi and a DeviceEventRepository. Their providers are captured by the constructor
 * or by the static create. get() reads all three at call time and forwards them to newInstance.
 * newInstance is the only point here that calls the view model constructor, so any change to that
 * constructor's parameters must be matched there and in get().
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
public final class DeviceSettingHdrViewModel_Factory implements Factory<DeviceSettingHdrViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  private final Provider<DeviceEventRepository> eventRepositoryProvider;

  public DeviceSettingHdrViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<DeviceEventRepository> eventRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public DeviceSettingHdrViewModel get() {
    // All three providers are read before construction, in parameter order; if one throws, no view
    // model is built and the later providers are not consulted.
    return newInstance(savedStateHandleProvider.get(), onAirBluetoothApiProvider.get(), eventRepositoryProvider.get());
  }

  public static DeviceSettingHdrViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<DeviceEventRepository> eventRepositoryProvider) {
    return new DeviceSettingHdrViewModel_Factory(savedStateHandleProvider, onAirBluetoothApiProvider, eventRepositoryProvider);
  }

  // Static entry that takes ready values, so a view model can be built without providers.
  public static DeviceSettingHdrViewModel newInstance(SavedStateHandle savedStateHandle,
      OnAirBluetoothApi onAirBluetoothApi, DeviceEventRepository eventRepository) {
    return new DeviceSettingHdrViewModel(savedStateHandle, onAirBluetoothApi, eventRepository);
  }
}
