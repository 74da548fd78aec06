/*
 * Builds OldDeviceMediaViewModel instances for Dagger from three Providers: the Application, an
 * IDeviceRepository and an OnAirBluetoothApi. Nothing is resolved until get() is called. get()
 * then fetches each dependency in constructor order and passes them to newInstance(), the one
 * place here that calls the constructor.
 */
package com.pelberex.studio.ui.device.gallery;

import android.app.Application;

import com.pelberex.studio.repository.IDeviceRepository;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OldDeviceMediaViewModel_Factory implements Factory<OldDeviceMediaViewModel> {
  /**
   * Storing Providers rather than values means building the factory triggers no lookups.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IDeviceRepository> devicesRepositoryProvider;

  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  public OldDeviceMediaViewModel_Factory(Provider<Application> applicationProvider,
      Provider<IDeviceRepository> devicesRepositoryProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider) {
    this.applicationProvider = applicationProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
  }

  @Override
  public OldDeviceMediaViewModel get() {
    // All three providers are resolved on every call, so each view model receives the providers'
    // current results.
    return newInstance(applicationProvider.get(), devicesRepositoryProvider.get(), onAirBluetoothApiProvider.get());
  }

  public static OldDeviceMediaViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<IDeviceRepository> devicesRepositoryProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider) {
    // Adds nothing beyond the constructor; it is the static entry point Dagger code uses to build
    // the factory.
    return new OldDeviceMediaViewModel_Factory(applicationProvider, devicesRepositoryProvider, onAirBluetoothApiProvider);
  }

  public static OldDeviceMediaViewModel newInstance(Application application,
      IDeviceRepository devicesRepository, OnAirBluetoothApi onAirBluetoothApi) {
    // Lets callers that already hold the three dependencies build the view model without
    // providers; get() also uses it.
    return new OldDeviceMediaViewModel(application, devicesRepository, onAirBluetoothApi);
  }
}
