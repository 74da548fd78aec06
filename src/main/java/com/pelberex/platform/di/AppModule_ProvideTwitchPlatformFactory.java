/*
 * Supplies TwitchPlatform from a TwitchApi taken from the graph, not from an Application, via
 * AppModule.INSTANCE.provideTwitchPlatform. Each get() reads the provider and calls the module
 * again, and null is rejected.
 */
package com.pelberex.platform.di;

import com.pelberex.platform.twitch.TwitchApi;
import com.pelberex.platform.twitch.TwitchPlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTwitchPlatformFactory implements Factory<TwitchPlatform> {
  private final Provider<TwitchApi> twitchApiProvider;

  public AppModule_ProvideTwitchPlatformFactory(Provider<TwitchApi> twitchApiProvider) {
    this.twitchApiProvider = twitchApiProvider;
  }

  @Override
  public TwitchPlatform get() {
    // The TwitchApi is resolved only here, when a platform is actually requested.
    return provideTwitchPlatform(twitchApiProvider.get());
  }

  public static AppModule_ProvideTwitchPlatformFactory create(
      Provider<TwitchApi> twitchApiProvider) {
    return new AppModule_ProvideTwitchPlatformFactory(twitchApiProvider);
  }

  public static TwitchPlatform provideTwitchPlatform(TwitchApi twitchApi) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTwitchPlatform(twitchApi));
  }
}
