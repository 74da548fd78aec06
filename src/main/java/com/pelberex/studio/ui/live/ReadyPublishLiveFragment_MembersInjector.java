/*
 * Sets the eventRepository field of an existing ReadyPublishLiveFragment from a Dagger provider.
 * injectMembers resolves the repository and delegates the write to the static
 * injectEventRepository, which can also be called with a value the caller already holds.
 */
package com.pelberex.studio.ui.live;

import com.pelberex.studio.repository.DeviceEventRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadyPublishLiveFragment_MembersInjector implements MembersInjector<ReadyPublishLiveFragment> {
  private final Provider<DeviceEventRepository> eventRepositoryProvider;

  public ReadyPublishLiveFragment_MembersInjector(
      Provider<DeviceEventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  public static MembersInjector<ReadyPublishLiveFragment> create(
      Provider<DeviceEventRepository> eventRepositoryProvider) {
    return new ReadyPublishLiveFragment_MembersInjector(eventRepositoryProvider);
  }

  @Override
  public void injectMembers(ReadyPublishLiveFragment instance) {
    // Each injection calls the provider's get again, so sharing across fragments depends on the
    // provider's scope.
    injectEventRepository(instance, eventRepositoryProvider.get());
  }

  public static void injectEventRepository(ReadyPublishLiveFragment instance,
      DeviceEventRepository eventRepository) {
    // Assigns the field directly, which requires it to be non-private. No null check is made on
    // the value.
    instance.eventRepository = eventRepository;
  }
}
