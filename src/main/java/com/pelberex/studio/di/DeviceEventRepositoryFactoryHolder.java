/*
 * Keeps one DeviceEventRepositoryFactory, built at class initialization, so every create() call
 * returns the same object. The class cannot be instantiated.
 */
package com.pelberex.studio.di;

public final class DeviceEventRepositoryFactoryHolder {
  private static final DeviceEventRepositoryFactory INSTANCE = new DeviceEventRepositoryFactory();

  private DeviceEventRepositoryFactoryHolder() {
  }

  public static DeviceEventRepositoryFactory getInstance() {
    return INSTANCE;
  }
}
