/*
 * Sets a DeviceInfoFragment's two injected fields, its OnAirBluetoothApi and its
 * LeBluetoothServiceHelper, from providers kept since construction. injectMembers reads each
 * provider once per call and passes the value to its matching public static setter. Those setters
 * can also be called directly to assign one field without touching the other.
 */
package com.pelberex.studio.ui.device.setting;

import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "GoogleInternalLegacyDaggerDoNotUse",
    "cast"
})
public final class DeviceInfoFragment_MembersInjector implements MembersInjector<DeviceInfoFragment> {
  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  private final Provider<LeBluetoothServiceHelper> leBluetoothServiceHelperProvider;

  public DeviceInfoFragment_MembersInjector(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<LeBluetoothServiceHelper> leBluetoothServiceHelperProvider) {
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
    this.leBluetoothServiceHelperProvider = leBluetoothServiceHelperProvider;
  }

  // Static form of the constructor; the providers keep the same order, API first, helper second.
  public static MembersInjector<DeviceInfoFragment> create(
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<LeBluetoothServiceHelper> leBluetoothServiceHelperProvider) {
    return new DeviceInfoFragment_MembersInjector(onAirBluetoothApiProvider, leBluetoothServiceHelperProvider);
  }

  @Override
  public void injectMembers(DeviceInfoFragment instance) {
    // The order matters only on failure: if the helper's provider throws, the API field is already
    // assigned while the helper field keeps its previous value.
    injectOnAirBluetoothApi(instance, onAirBluetoothApiProvider.get());
    injectLeBluetoothServiceHelper(instance, leBluetoothServiceHelperProvider.get());
  }

  public static void injectOnAirBluetoothApi(DeviceInfoFragment instance,
      OnAirBluetoothApi onAirBluetoothApi) {
    instance.onAirBluetoothApi = onAirBluetoothApi;
  }

  public static void injectLeBluetoothServiceHelper(DeviceInfoFragment instance,
      LeBluetoothServiceHelper leBluetoothServiceHelper) {
    instance.leBluetoothServiceHelper = leBluetoothServiceHelper;
  }
}
