/*
 * Builds ConsoleViewModel instances for Dagger by keeping one Provider for each of its five
 * constructor dependencies and resolving them only when get() is called. create() wraps a set of
 * providers in a new factory. get() asks each provider for a value in constructor order and passes
 * the values to newInstance(). newInstance() is the one place here that calls the ConsoleViewModel
 * constructor. Whether a dependency is shared between calls or built fresh depends on how its
 * Provider is scoped, not on this class.
 */
package com.pelberex.studio.ui.device.control.page;

import android.app.Application;

import com.pelberex.platform.di.LivePlatformEntryPoint;
import com.pelberex.studio.repository.DeviceEventRepository;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;
import com.pelberex.studio.repository.http.HostInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsoleViewModel_Factory implements Factory<ConsoleViewModel> {
  /**
   * Providers are stored instead of values, so nothing is resolved when the factory is built and
   * each dependency is fetched at get() time.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<OnAirBluetoothApi> onAirBluetoothApiProvider;

  private final Provider<HostInterceptor> hostInterceptorProvider;

  private final Provider<DeviceEventRepository> deviceEventRepositoryProvider;

  private final Provider<LivePlatformEntryPoint> livePlatformEntryPointProvider;

  public ConsoleViewModel_Factory(Provider<Application> applicationProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
      Provider<DeviceEventRepository> deviceEventRepositoryProvider,
      Provider<LivePlatformEntryPoint> livePlatformEntryPointProvider) {
    this.applicationProvider = applicationProvider;
    this.onAirBluetoothApiProvider = onAirBluetoothApiProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.deviceEventRepositoryProvider = deviceEventRepositoryProvider;
    this.livePlatformEntryPointProvider = livePlatformEntryPointProvider;
  }

  @Override
  public ConsoleViewModel get() {
    // Every call resolves all five providers again, so two get() calls can receive different
    // dependency objects when the providers are unscoped.
    return newInstance(applicationProvider.get(), onAirBluetoothApiProvider.get(), hostInterceptorProvider.get(), deviceEventRepositoryProvider.get(), livePlatformEntryPointProvider.get());
  }

  public static ConsoleViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<OnAirBluetoothApi> onAirBluetoothApiProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
      Provider<DeviceEventRepository> deviceEventRepositoryProvider,
      Provider<LivePlatformEntryPoint> livePlatformEntryPointProvider) {
    // Adds nothing beyond the constructor; it is the static entry point Dagger code uses to build
    // the factory.
    return new ConsoleViewModel_Factory(applicationProvider, onAirBluetoothApiProvider, hostInterceptorProvider, deviceEventRepositoryProvider, livePlatformEntryPointProvider);
  }

  public static ConsoleViewModel newInstance(Application application,
      OnAirBluetoothApi onAirBluetoothApi, HostInterceptor hostInterceptor,
      DeviceEventRepository deviceEventRepository,
      LivePlatformEntryPoint livePlatformEntryPoint) {
    // Callers that already hold the five dependencies can build a ConsoleViewModel here without
    // providers; get() also goes through this method.
    return new ConsoleViewModel(application, onAirBluetoothApi, hostInterceptor, deviceEventRepository, livePlatformEntryPoint);
  }
}
