/*
 * Supplies OnAirBluetoothApi by combining a LeBluetoothServiceHelper and a
 * BluetoothResponseParser. Each get call asks both providers for values and forwards them to
 * AppModule.provideOnAirBluetoothApi. The module's result is checked for null before it is
 * returned.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;
import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOnAirBluetoothApiFactory implements Factory<OnAirBluetoothApi> {
  /**
   * Yields a LeBluetoothServiceHelper, the same type that AppModule_ProvideBluetoothServiceFactory
   * produces.
   */
  private final Provider<LeBluetoothServiceHelper> classicBluetoothServiceProvider;

  private final Provider<BluetoothResponseParser> onAirResponseParserProvider;

  public AppModule_ProvideOnAirBluetoothApiFactory(
      Provider<LeBluetoothServiceHelper> classicBluetoothServiceProvider,
      Provider<BluetoothResponseParser> onAirResponseParserProvider) {
    this.classicBluetoothServiceProvider = classicBluetoothServiceProvider;
    this.onAirResponseParserProvider = onAirResponseParserProvider;
  }

  /**
   * Arguments are evaluated left to right, so the helper is requested before the parser; each call
   * repeats both requests.
   */
  @Override
  public OnAirBluetoothApi get() {
    return provideOnAirBluetoothApi(classicBluetoothServiceProvider.get(), onAirResponseParserProvider.get());
  }

  public static AppModule_ProvideOnAirBluetoothApiFactory create(
      Provider<LeBluetoothServiceHelper> classicBluetoothServiceProvider,
      Provider<BluetoothResponseParser> onAirResponseParserProvider) {
    return new AppModule_ProvideOnAirBluetoothApiFactory(classicBluetoothServiceProvider, onAirResponseParserProvider);
  }

  public static OnAirBluetoothApi provideOnAirBluetoothApi(LeBluetoothServiceHelper classicBluetoothService,
      BluetoothResponseParser onAirResponseParser) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOnAirBluetoothApi(classicBluetoothService, onAirResponseParser));
  }
}
