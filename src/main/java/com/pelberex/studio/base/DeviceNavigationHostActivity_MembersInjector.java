/*
 * Fills a DeviceNavigationHostActivity's deviceEventRepository field from a held Provider:
 * injectMembers asks the provider for a value on each call and passes it to the static setter,
 * which assigns the field directly.
 */
package com.pelberex.studio.base;

import com.pelberex.studio.repository.DeviceEventRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceNavigationHostActivity_MembersInjector implements MembersInjector<DeviceNavigationHostActivity> {
  private final Provider<DeviceEventRepository> deviceEventRepositoryProvider;

  public DeviceNavigationHostActivity_MembersInjector(
      Provider<DeviceEventRepository> deviceEventRepositoryProvider) {
    this.deviceEventRepositoryProvider = deviceEventRepositoryProvider;
  }

  public static MembersInjector<DeviceNavigationHostActivity> create(
      Provider<DeviceEventRepository> deviceEventRepositoryProvider) {
    return new DeviceNavigationHostActivity_MembersInjector(deviceEventRepositoryProvider);
  }

  @Override
  public void injectMembers(DeviceNavigationHostActivity instance) {
    injectDeviceEventRepository(instance, deviceEventRepositoryProvider.get());
  }

  /**
   * Also callable with a repository already in hand; no null check is made, so null is stored as
   * given.
   */
  public static void injectDeviceEventRepository(
      DeviceNavigationHostActivity instance, DeviceEventRepository deviceEventRepository) {
    instance.deviceEventRepository = deviceEventRepository;
  }
}
