/*
 * Dagger members injector that fills a DeviceSettingScreenLightFragment's Bluetooth API field from
 * a provider. create builds an instance around the provider. The static setter assigns the field
 * from a value already in hand, without the provider.
 */
package com.pelberex.studio.ui.device.setting;

import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceSettingScreenLightFragmentMembersInjector
    implements MembersInjector<DeviceSettingScreenLightFragment> {
  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  public DeviceSettingScreenLightFragmentMembersInjector(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider) {
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
  }

  @Override
  public void injectMembers(DeviceSettingScreenLightFragment instance) {
    // A value is fetched on each call, so the provider's scope decides whether fragments share one
    // API object.
    instance.onAirBluetoothApi = onAirBluetoothApiProvider.get();
  }

  public static MembersInjector<DeviceSettingScreenLightFragment> create(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider) {
    return new DeviceSettingScreenLightFragmentMembersInjector(onAirBluetoothApiProvider);
  }

  public static void injectOnAirBluetoothApi(
      DeviceSettingScreenLightFragment instance, OnAirBluetoothApi onAirBluetoothApi) {
    instance.onAirBluetoothApi = onAirBluetoothApi;
  }
}
