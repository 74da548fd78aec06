package com.pelberex.studio.ui.device.setting;

import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "GoogleInternalLegacyDaggerDoNotUse",
    "cast"
})
public final class DeviceInfoFragment_MembersInjector implements MembersInjector<DeviceInfoFragment> {
  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  public DeviceInfoFragment_MembersInjector(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider) {
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
  }

  public static MembersInjector<DeviceInfoFragment> create(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider) {
    return new DeviceInfoFragment_MembersInjector(onAirBluetoothApiProvider);
  }

  @Override
  public void injectMembers(DeviceInfoFragment instance) {
    // The provider is queried on every injection, so a re-created fragment receives whatever
    // instance the binding's scope gives.
    injectOnAirBluetoothApi(instance, onAirBluetoothApiProvider.get());
  }

  // Static so the component can call it directly; the target field must be non-private.
  public static void injectOnAirBluetoothApi(DeviceInfoFragment instance,
      OnAirBluetoothApi onAirBluetoothApi) {
    instance.onAirBluetoothApi = onAirBluetoothApi;
  }
}
