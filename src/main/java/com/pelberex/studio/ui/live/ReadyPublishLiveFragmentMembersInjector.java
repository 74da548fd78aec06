package com.pelberex.studio.ui.live;

import com.pelberex.studio.repository.DeviceEventRepository;

import j4.a_2;
import z3.b_2;

/**
 * Hands a DeviceEventRepository to a ReadyPublishLiveFragment by setting its field directly.
 */
public final class ReadyPublishLiveFragmentMembersInjector implements b_2 {
  private final a_2 eventRepositoryProvider;

  public ReadyPublishLiveFragmentMembersInjector(a_2 eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  public static b_2 create(
      a_2 eventRepositoryProvider) {
    return new ReadyPublishLiveFragmentMembersInjector(eventRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((ReadyPublishLiveFragment) instance);
  }

  /**
   * Calls get() on the provider for every injection, so each fragment gets whatever the provider
   * hands out then.
   */
  public void injectMembers(ReadyPublishLiveFragment instance) {
    injectEventRepository(instance, (DeviceEventRepository) eventRepositoryProvider.get());
  }

  public static void injectEventRepository(ReadyPublishLiveFragment instance,
      DeviceEventRepository eventRepository) {
    // Writes the field directly, so eventRepository on the fragment must not be private.
    instance.eventRepository = eventRepository;
  }
}
