/*
 * Supplies LivePlatformEntryPoint from a Context via
 * AppModule.INSTANCE.provideLivePlatformEntryPoint, rejecting null; the type sits in this package,
 * so it needs no import.
 */
package com.pelberex.platform.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLivePlatformEntryPointFactory implements Factory<LivePlatformEntryPoint> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideLivePlatformEntryPointFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LivePlatformEntryPoint get() {
    return provideLivePlatformEntryPoint(contextProvider.get());
  }

  public static AppModule_ProvideLivePlatformEntryPointFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLivePlatformEntryPointFactory(contextProvider);
  }

  /**
   * SingletonC in App_HiltComponents also implements LivePlatformEntryPoint; this method instead
   * builds one through the module from the given Context.
   */
  public static LivePlatformEntryPoint provideLivePlatformEntryPoint(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLivePlatformEntryPoint(context));
  }
}
