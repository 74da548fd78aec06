/*
 * Dagger members injector that fills a DeviceInfoFragment's Bluetooth API field and LE service
 * helper field from two providers. create wraps the providers in a new injector. injectMembers
 * pulls one value from each provider on every call. The static inject methods set a single field
 * directly from a value already in hand.
 */
package com.pelberex.studio.ui.device.setting;

import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceInfoFragmentMembersInjector implements MembersInjector<DeviceInfoFragment> {
  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  private final Provider<LeBluetoothServiceHelper> leBluetoothServiceHelperProvider;

  public DeviceInfoFragmentMembersInjector(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<LeBluetoothServiceHelper> leBluetoothServiceHelperProvider) {
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
    this.leBluetoothServiceHelperProvider = leBluetoothServiceHelperProvider;
  }

  @Override
  public void injectMembers(DeviceInfoFragment instance) {
    // Each call asks the providers again, so whether fragments share one object depends on each
    // provider's scope.
    instance.onAirBluetoothApi = onAirBluetoothApiProvider.get();
    instance.leBluetoothServiceHelper = leBluetoothServiceHelperProvider.get();
  }

  public static MembersInjector<DeviceInfoFragment> create(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<LeBluetoothServiceHelper> leBluetoothServiceHelperProvider) {
    return new DeviceInfoFragmentMembersInjector(onAirBluetoothApiProvider, leBluetoothServiceHelperProvider);
  }

  /**
   * Static setter that assigns one field without going through a provider.
   */
  public static void injectOnAirBluetoothApi(
      DeviceInfoFragment instance, OnAirBluetoothApi onAirBluetoothApi) {
    instance.onAirBluetoothApi = onAirBluetoothApi;
  }

  public static void injectLeBluetoothServiceHelper(
      DeviceInfoFragment instance, LeBluetoothServiceHelper leBluetoothServiceHelper) {
    instance.leBluetoothServiceHelper = leBluetoothServiceHelper;
  }
}
