/*
 * Fills the eventRepository field of an existing EditLiveParamsFragment from a Dagger provider.
 * injectMembers resolves one repository per call and writes it through the static
 * injectEventRepository, which callers can also use directly.
 */
package com.pelberex.studio.ui.live;

import com.pelberex.studio.repository.DeviceEventRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLiveParamsFragment_MembersInjector implements MembersInjector<EditLiveParamsFragment> {
  private final Provider<DeviceEventRepository> eventRepositoryProvider;

  public EditLiveParamsFragment_MembersInjector(
      Provider<DeviceEventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  public static MembersInjector<EditLiveParamsFragment> create(
      Provider<DeviceEventRepository> eventRepositoryProvider) {
    return new EditLiveParamsFragment_MembersInjector(eventRepositoryProvider);
  }

  @Override
  public void injectMembers(EditLiveParamsFragment instance) {
    // The provider is resolved anew on every injection, so repeated calls may store different
    // instances depending on its scope.
    injectEventRepository(instance, eventRepositoryProvider.get());
  }

  public static void injectEventRepository(EditLiveParamsFragment instance,
      DeviceEventRepository eventRepository) {
    // Direct field write, so eventRepository must not be private. Whatever the provider returned
    // is stored without a null check.
    instance.eventRepository = eventRepository;
  }
}
