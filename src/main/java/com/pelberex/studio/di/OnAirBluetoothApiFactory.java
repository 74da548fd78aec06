/*
 * Builds an OnAirBluetoothApi from a LeBluetoothServiceHelper and a BluetoothResponseParser. get()
 * resolves both providers and passes them to AppProvidersModule via provideOnAirBluetoothApi,
 * which rejects a null result. BluetoothServiceFactory also takes a BluetoothResponseParser, so
 * the parser type is an input both to building the helper and directly here.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper;
import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnAirBluetoothApiFactory implements Factory<OnAirBluetoothApi> {
  /**
   * Supplies the LeBluetoothServiceHelper passed as the bluetoothService argument.
   */
  private final Provider<LeBluetoothServiceHelper> classicBluetoothServiceProvider;

  private final Provider<BluetoothResponseParser> onAirResponseParserProvider;

  public OnAirBluetoothApiFactory(Provider<LeBluetoothServiceHelper> classicBluetoothServiceProvider,
      Provider<BluetoothResponseParser> onAirResponseParserProvider) {
    this.classicBluetoothServiceProvider = classicBluetoothServiceProvider;
    this.onAirResponseParserProvider = onAirResponseParserProvider;
  }

  @Override
  public OnAirBluetoothApi get() {
    // Both providers are called on every get(), the helper first and then the parser.
    return provideOnAirBluetoothApi(classicBluetoothServiceProvider.get(), onAirResponseParserProvider.get());
  }

  public static OnAirBluetoothApiFactory create(
      Provider<LeBluetoothServiceHelper> classicBluetoothServiceProvider,
      Provider<BluetoothResponseParser> onAirResponseParserProvider) {
    return new OnAirBluetoothApiFactory(classicBluetoothServiceProvider, onAirResponseParserProvider);
  }

  public static OnAirBluetoothApi provideOnAirBluetoothApi(LeBluetoothServiceHelper bluetoothService,
      BluetoothResponseParser parser) {
    // Throws NullPointerException if the module returns null, so injection never receives a null
    // API.
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideOnAirBluetoothApi(bluetoothService, parser));
  }
}
