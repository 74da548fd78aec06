/*
 * Supplies BluetoothResponseParser from AppModule with no inputs; create always returns the same
 * lazily created factory, while each get call asks the module again.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOnAirResponseParserFactory implements Factory<BluetoothResponseParser> {
  @Override
  public BluetoothResponseParser get() {
    return provideOnAirResponseParser();
  }

  public static AppModule_ProvideOnAirResponseParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module surfaces as a NullPointerException at this point.
   */
  public static BluetoothResponseParser provideOnAirResponseParser() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOnAirResponseParser());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideOnAirResponseParserFactory INSTANCE = new AppModule_ProvideOnAirResponseParserFactory();
  }
}
