/*
 * Builds a LeBluetoothServiceHelper for Dagger from three providers: a Context, a
 * DeviceEventRepository and a BluetoothResponseParser. get() resolves all three and hands them to
 * AppProvidersModule through the static provideBluetoothService, which rejects a null result.
 */
package com.pelberex.studio.di;

import android.content.Context;

import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper;
import com.pelberex.studio.repository.DeviceEventRepository;
import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BluetoothServiceFactory implements Factory<LeBluetoothServiceHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceEventRepository> eventRepositoryProvider;

  /**
   * Its value is passed unchanged as the third argument to the module.
   */
  private final Provider<BluetoothResponseParser> onAirResponseParserProvider;

  public BluetoothServiceFactory(Provider<Context> contextProvider,
      Provider<DeviceEventRepository> eventRepositoryProvider,
      Provider<BluetoothResponseParser> onAirResponseParserProvider) {
    this.contextProvider = contextProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.onAirResponseParserProvider = onAirResponseParserProvider;
  }

  @Override
  public LeBluetoothServiceHelper get() {
    // The providers are resolved in argument order on every call. This factory keeps no instance,
    // so any sharing of the helper depends on the module or the component scope.
    return provideBluetoothService(contextProvider.get(), eventRepositoryProvider.get(), onAirResponseParserProvider.get());
  }

  public static BluetoothServiceFactory create(Provider<Context> contextProvider,
      Provider<DeviceEventRepository> eventRepositoryProvider,
      Provider<BluetoothResponseParser> onAirResponseParserProvider) {
    return new BluetoothServiceFactory(contextProvider, eventRepositoryProvider, onAirResponseParserProvider);
  }

  public static LeBluetoothServiceHelper provideBluetoothService(Context context,
      DeviceEventRepository eventRepository, BluetoothResponseParser onAirResponseParser) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null helper.
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideBluetoothService(context, eventRepository, onAirResponseParser));
  }
}
