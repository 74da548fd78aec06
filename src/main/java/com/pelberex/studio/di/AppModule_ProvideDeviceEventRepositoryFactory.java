/*
 * Supplies DeviceEventRepository from AppModule with no inputs, so one shared factory object
 * serves every request.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.repository.DeviceEventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeviceEventRepositoryFactory implements Factory<DeviceEventRepository> {
  @Override
  public DeviceEventRepository get() {
    return provideDeviceEventRepository();
  }

  public static AppModule_ProvideDeviceEventRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceEventRepository provideDeviceEventRepository() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeviceEventRepository());
  }

  /**
   * The holder class is initialized on first access to INSTANCE under JVM class-initialization
   * rules, so the factory is created once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideDeviceEventRepositoryFactory INSTANCE = new AppModule_ProvideDeviceEventRepositoryFactory();
  }
}
