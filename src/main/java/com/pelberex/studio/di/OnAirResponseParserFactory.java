/*
 * Supplies the BluetoothResponseParser from AppProvidersModule with no inputs. create() returns
 * the one shared instance kept in OnAirResponseParserFactoryHolder.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnAirResponseParserFactory implements Factory<BluetoothResponseParser> {
  @Override
  public BluetoothResponseParser get() {
    return provideOnAirResponseParser();
  }

  public static OnAirResponseParserFactory create() {
    return OnAirResponseParserFactoryHolder.getInstance();
  }

  public static BluetoothResponseParser provideOnAirResponseParser() {
    // A null parser from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideOnAirResponseParser());
  }
}
