/*
 * Dagger members injector that fills a DeviceSettingFragment's event repository field from a
 * provider. create builds an instance, and the static setter assigns the field from a value
 * already in hand.
 */
package com.pelberex.studio.ui.device.setting;

import com.pelberex.studio.repository.DeviceEventRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceSettingFragmentMembersInjector
    implements MembersInjector<DeviceSettingFragment> {
  private final Provider<DeviceEventRepository> eventRepositoryProvider;

  public DeviceSettingFragmentMembersInjector(
      Provider<DeviceEventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public void injectMembers(DeviceSettingFragment instance) {
    // A value is fetched on each call, so the provider's scope decides whether repositories are
    // shared.
    instance.eventRepository = eventRepositoryProvider.get();
  }

  public static MembersInjector<DeviceSettingFragment> create(
      Provider<DeviceEventRepository> eventRepositoryProvider) {
    return new DeviceSettingFragmentMembersInjector(eventRepositoryProvider);
  }

  public static void injectEventRepository(
      DeviceSettingFragment instance, DeviceEventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }
}
