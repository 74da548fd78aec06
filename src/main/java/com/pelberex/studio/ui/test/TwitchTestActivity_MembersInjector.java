/*
 * Fills the twitchPlatform field of a TwitchTestActivity. injectMembers takes a value from the
 * stored Provider on every call and passes it to the static injectTwitchPlatform, which does the
 * plain field write.
 */
package com.pelberex.studio.ui.test;

import com.pelberex.platform.twitch.TwitchPlatform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwitchTestActivity_MembersInjector implements MembersInjector<TwitchTestActivity> {
  private final Provider<TwitchPlatform> twitchPlatformProvider;

  public TwitchTestActivity_MembersInjector(Provider<TwitchPlatform> twitchPlatformProvider) {
    this.twitchPlatformProvider = twitchPlatformProvider;
  }

  public static MembersInjector<TwitchTestActivity> create(
      Provider<TwitchPlatform> twitchPlatformProvider) {
    return new TwitchTestActivity_MembersInjector(twitchPlatformProvider);
  }

  @Override
  public void injectMembers(TwitchTestActivity instance) {
    injectTwitchPlatform(instance, twitchPlatformProvider.get());
  }

  public static void injectTwitchPlatform(TwitchTestActivity instance,
      TwitchPlatform twitchPlatform) {
    // A direct field write, so twitchPlatform cannot be private in TwitchTestActivity.
    instance.twitchPlatform = twitchPlatform;
  }
}
