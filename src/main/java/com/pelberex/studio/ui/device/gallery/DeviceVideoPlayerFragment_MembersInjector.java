/*
 * Fills the deviceEventRepository field of an already constructed DeviceVideoPlayerFragment,
 * instead of passing the repository through a constructor. injectMembers() resolves the provider
 * and hands the value to the static injectDeviceEventRepository(). That method assigns the field
 * directly, so the field must stay visible to this package.
 */
package com.pelberex.studio.ui.device.gallery;

import com.pelberex.studio.repository.DeviceEventRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceVideoPlayerFragment_MembersInjector implements MembersInjector<DeviceVideoPlayerFragment> {
  private final Provider<DeviceEventRepository> deviceEventRepositoryProvider;

  public DeviceVideoPlayerFragment_MembersInjector(
      Provider<DeviceEventRepository> deviceEventRepositoryProvider) {
    this.deviceEventRepositoryProvider = deviceEventRepositoryProvider;
  }

  public static MembersInjector<DeviceVideoPlayerFragment> create(
      Provider<DeviceEventRepository> deviceEventRepositoryProvider) {
    return new DeviceVideoPlayerFragment_MembersInjector(deviceEventRepositoryProvider);
  }

  @Override
  public void injectMembers(DeviceVideoPlayerFragment instance) {
    // The provider is asked again on each call, so injecting the same fragment twice overwrites
    // the field with whatever the provider returns the second time.
    injectDeviceEventRepository(instance, deviceEventRepositoryProvider.get());
  }

  public static void injectDeviceEventRepository(DeviceVideoPlayerFragment instance,
      DeviceEventRepository deviceEventRepository) {
    // Writes straight to the field with no null check, so a null from the provider would be stored
    // as is.
    instance.deviceEventRepository = deviceEventRepository;
  }
}
