/*
 * Supplies LeBluetoothServiceHelper instances by delegating to AppModule.provideBluetoothService.
 * It holds three providers; get pulls a Context, a DeviceEventRepository and a
 * BluetoothResponseParser from them on each call. The static method then forwards these to the
 * module and rejects a null result.
 */
package com.pelberex.studio.di;

import android.content.Context;

import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper;
import com.pelberex.studio.repository.DeviceEventRepository;
import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBluetoothServiceFactory implements Factory<LeBluetoothServiceHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceEventRepository> eventRepositoryProvider;

  /**
   * Feeds the parser into the helper; the same parser type is also an input of the
   * OnAirBluetoothApi factory.
   */
  private final Provider<BluetoothResponseParser> onAirResponseParserProvider;

  public AppModule_ProvideBluetoothServiceFactory(Provider<Context> contextProvider,
      Provider<DeviceEventRepository> eventRepositoryProvider,
      Provider<BluetoothResponseParser> onAirResponseParserProvider) {
    this.contextProvider = contextProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.onAirResponseParserProvider = onAirResponseParserProvider;
  }

  @Override
  public LeBluetoothServiceHelper get() {
    return provideBluetoothService(contextProvider.get(), eventRepositoryProvider.get(), onAirResponseParserProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static AppModule_ProvideBluetoothServiceFactory create(
      Provider<Context> contextProvider, Provider<DeviceEventRepository> eventRepositoryProvider,
      Provider<BluetoothResponseParser> onAirResponseParserProvider) {
    return new AppModule_ProvideBluetoothServiceFactory(contextProvider, eventRepositoryProvider, onAirResponseParserProvider);
  }

  public static LeBluetoothServiceHelper provideBluetoothService(Context context,
      DeviceEventRepository eventRepository, BluetoothResponseParser onAirResponseParser) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBluetoothService(context, eventRepository, onAirResponseParser));
  }
}
