/*
 * Injects the OnAirBluetoothApi field of a DeviceSettingScreenLightFragment. The provider is kept
 * from the constructor or from create. injectMembers fetches one value per call and passes it to
 * the public static setter, which can also assign an already obtained API directly.
 */
package com.pelberex.studio.ui.device.setting;

import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "GoogleInternalLegacyDaggerDoNotUse",
    "cast"
})
public final class DeviceSettingScreenLightFragment_MembersInjector implements MembersInjector<DeviceSettingScreenLightFragment> {
  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  public DeviceSettingScreenLightFragment_MembersInjector(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider) {
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
  }

  public static MembersInjector<DeviceSettingScreenLightFragment> create(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider) {
    return new DeviceSettingScreenLightFragment_MembersInjector(onAirBluetoothApiProvider);
  }

  @Override
  public void injectMembers(DeviceSettingScreenLightFragment instance) {
    // Only one field is set, so this call either assigns the API or, if the provider throws,
    // leaves the fragment untouched.
    injectOnAirBluetoothApi(instance, onAirBluetoothApiProvider.get());
  }

  public static void injectOnAirBluetoothApi(DeviceSettingScreenLightFragment instance,
      OnAirBluetoothApi onAirBluetoothApi) {
    instance.onAirBluetoothApi = onAirBluetoothApi;
  }
}
