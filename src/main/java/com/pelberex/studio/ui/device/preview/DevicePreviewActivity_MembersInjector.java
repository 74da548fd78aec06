/*
 * Fills the deviceEventRepository field of a DevicePreviewActivity from a provider held since
 * construction. The constructor and the static create both just store the provider. injectMembers
 * takes one value from it per call and hands it to the public static setter, which other code can
 * also call with a repository it already holds.
 */
package com.pelberex.studio.ui.device.preview;

import com.pelberex.studio.repository.DeviceEventRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "GoogleInternalLegacyDaggerDoNotUse",
    "cast"
})
public final class DevicePreviewActivity_MembersInjector implements MembersInjector<DevicePreviewActivity> {
  private final Provider<DeviceEventRepository> deviceEventRepositoryProvider;

  public DevicePreviewActivity_MembersInjector(
      Provider<DeviceEventRepository> deviceEventRepositoryProvider) {
    this.deviceEventRepositoryProvider = deviceEventRepositoryProvider;
  }

  public static MembersInjector<DevicePreviewActivity> create(
      Provider<DeviceEventRepository> deviceEventRepositoryProvider) {
    return new DevicePreviewActivity_MembersInjector(deviceEventRepositoryProvider);
  }

  @Override
  public void injectMembers(DevicePreviewActivity instance) {
    // A fresh get() runs on every injection, so whether activities share one repository depends on
    // how the provider is bound, not on this class.
    injectDeviceEventRepository(instance, deviceEventRepositoryProvider.get());
  }

  public static void injectDeviceEventRepository(DevicePreviewActivity instance,
      DeviceEventRepository deviceEventRepository) {
    instance.deviceEventRepository = deviceEventRepository;
  }
}
