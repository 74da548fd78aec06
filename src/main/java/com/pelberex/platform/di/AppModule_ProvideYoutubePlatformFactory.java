/*
 * Supplies YoutubePlatform from the no-argument AppModule.INSTANCE.provideYoutubePlatform,
 * rejecting null; create() always returns the same shared factory.
 */
package com.pelberex.platform.di;

import com.pelberex.platform.youtube.YoutubePlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideYoutubePlatformFactory implements Factory<YoutubePlatform> {
  @Override
  public YoutubePlatform get() {
    return provideYoutubePlatform();
  }

  public static AppModule_ProvideYoutubePlatformFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YoutubePlatform provideYoutubePlatform() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideYoutubePlatform());
  }

  /**
   * Lazy holder: the single factory is built once, on first access, under JVM class-initialization
   * guarantees.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideYoutubePlatformFactory INSTANCE = new AppModule_ProvideYoutubePlatformFactory();
  }
}
