/*
 * Assigns the OnAirBluetoothApi field of a DeviceSettingFovFragment from a provider captured at
 * construction or through create. Each injectMembers call pulls one value and routes it through
 * the public static setter, which can also be used on its own.
 */
package com.pelberex.studio.ui.device.setting;

import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "GoogleInternalLegacyDaggerDoNotUse",
    "cast"
})
public final class DeviceSettingFovFragment_MembersInjector implements MembersInjector<DeviceSettingFovFragment> {
  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  public DeviceSettingFovFragment_MembersInjector(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider) {
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
  }

  public static MembersInjector<DeviceSettingFovFragment> create(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider) {
    return new DeviceSettingFovFragment_MembersInjector(onAirBluetoothApiProvider);
  }

  @Override
  public void injectMembers(DeviceSettingFovFragment instance) {
    // The provider is queried on every injection, so repeated calls may give different instances,
    // depending on how the API is bound.
    injectOnAirBluetoothApi(instance, onAirBluetoothApiProvider.get());
  }

  public static void injectOnAirBluetoothApi(DeviceSettingFovFragment instance,
      OnAirBluetoothApi onAirBluetoothApi) {
    instance.onAirBluetoothApi = onAirBluetoothApi;
  }
}
