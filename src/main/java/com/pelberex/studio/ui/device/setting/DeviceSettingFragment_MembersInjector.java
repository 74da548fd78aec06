/*
 * Fills the eventRepository field of a DeviceSettingFragment with a DeviceEventRepository taken
 * from a provider stored at construction or through create. injectMembers does one provider read
 * per call and writes the value through the public static setter.
 */
package com.pelberex.studio.ui.device.setting;

import com.pelberex.studio.repository.DeviceEventRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "GoogleInternalLegacyDaggerDoNotUse",
    "cast"
})
public final class DeviceSettingFragment_MembersInjector implements MembersInjector<DeviceSettingFragment> {
  private final Provider<DeviceEventRepository> eventRepositoryProvider;

  public DeviceSettingFragment_MembersInjector(
      Provider<DeviceEventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  public static MembersInjector<DeviceSettingFragment> create(
      Provider<DeviceEventRepository> eventRepositoryProvider) {
    return new DeviceSettingFragment_MembersInjector(eventRepositoryProvider);
  }

  @Override
  public void injectMembers(DeviceSettingFragment instance) {
    // The target field is named eventRepository here, unlike deviceEventRepository in the preview
    // activity's injector, so the two setters are not interchangeable.
    injectEventRepository(instance, eventRepositoryProvider.get());
  }

  public static void injectEventRepository(DeviceSettingFragment instance,
      DeviceEventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }
}
