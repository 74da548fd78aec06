/*
 * Supplies a DeviceEventRepository from AppProvidersModule with no inputs. create() returns the
 * shared stateless instance from DeviceEventRepositoryFactoryHolder.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.repository.DeviceEventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceEventRepositoryFactory implements Factory<DeviceEventRepository> {
  @Override
  public DeviceEventRepository get() {
    // Each get() calls the module again, since this factory keeps no instance.
    return provideDeviceEventRepository();
  }

  public static DeviceEventRepositoryFactory create() {
    return DeviceEventRepositoryFactoryHolder.getInstance();
  }

  public static DeviceEventRepository provideDeviceEventRepository() {
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideDeviceEventRepository());
  }
}
