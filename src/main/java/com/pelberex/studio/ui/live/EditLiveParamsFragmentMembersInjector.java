/*
 * Dagger members injector that sets EditLiveParamsFragment's eventRepository field from a
 * provider. The untyped injectMembers casts the instance and delegates to the typed overload. That
 * overload fetches a repository and hands it to the static setter, which can also be called on its
 * own.
 */
package com.pelberex.studio.ui.live;

import com.pelberex.studio.repository.DeviceEventRepository;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class EditLiveParamsFragmentMembersInjector implements MembersInjector {
  private final Provider eventRepositoryProvider;

  public EditLiveParamsFragmentMembersInjector(
      Provider eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  public static MembersInjector create(
      Provider eventRepositoryProvider) {
    return new EditLiveParamsFragmentMembersInjector(eventRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((EditLiveParamsFragment) instance);
  }

  public void injectMembers(EditLiveParamsFragment instance) {
    // Provider.get runs once per injection, so whether fragments share one repository depends on
    // the provider's scoping.
    injectEventRepository(instance, (DeviceEventRepository) eventRepositoryProvider.get());
  }

  public static void injectEventRepository(EditLiveParamsFragment instance,
      DeviceEventRepository eventRepository) {
    // Writes the field directly, so the field must stay accessible from this package.
    instance.eventRepository = eventRepository;
  }
}
