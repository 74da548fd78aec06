package com.pelberex.studio.di;

import com.pelberex.studio.repository.bluetooth.OnAirResponseParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dependency-free factory, shared through a lazily created singleton.
 */
public final class AppModule_ProvideOnAirResponseParserFactory implements Factory<OnAirResponseParser> {
  @Override
  public OnAirResponseParser get() {
    return provideOnAirResponseParser();
  }

  public static AppModule_ProvideOnAirResponseParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnAirResponseParser provideOnAirResponseParser() {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOnAirResponseParser());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideOnAirResponseParserFactory INSTANCE = new AppModule_ProvideOnAirResponseParserFactory();
  }
}
