/*
 * Dagger members injector that fills a DeviceSettingFovFragment's Bluetooth API field from a
 * provider. create builds an instance, and the static setter assigns the field from a value
 * already in hand.
 */
package com.pelberex.studio.ui.device.setting;

import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceSettingFovFragmentMembersInjector
    implements MembersInjector<DeviceSettingFovFragment> {
  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  public DeviceSettingFovFragmentMembersInjector(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider) {
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
  }

  @Override
  public void injectMembers(DeviceSettingFovFragment instance) {
    // A value is fetched on each call, so the provider's scope decides whether instances are
    // shared.
    instance.onAirBluetoothApi = onAirBluetoothApiProvider.get();
  }

  public static MembersInjector<DeviceSettingFovFragment> create(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider) {
    return new DeviceSettingFovFragmentMembersInjector(onAirBluetoothApiProvider);
  }

  public static void injectOnAirBluetoothApi(
      DeviceSettingFovFragment instance, OnAirBluetoothApi onAirBluetoothApi) {
    instance.onAirBluetoothApi = onAirBluetoothApi;
  }
}
