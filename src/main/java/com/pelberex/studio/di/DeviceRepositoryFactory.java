/*
 * Produces an IDeviceRepository by calling provideDeviceRepository on a DeviceRepositoryModule
 * instance, with a Context and a SavedStateHandle from their providers. It is the only factory
 * here whose module is an object passed in rather than a static INSTANCE, so it stores the module
 * alongside the providers.
 */
package com.pelberex.studio.di;

import android.content.Context;

import com.pelberex.studio.repository.IDeviceRepository;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceRepositoryFactory implements Factory<IDeviceRepository> {
  /**
   * This is the module instance that receives the call. It must be non-null because get() invokes
   * a method on it.
   */
  private final DeviceRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DeviceRepositoryFactory(DeviceRepositoryModule module, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public IDeviceRepository get() {
    // The SavedStateHandle is fetched on each call, so the repository gets whichever handle the
    // provider returns at that moment.
    return provideDeviceRepository(module, contextProvider.get(), savedStateHandleProvider.get());
  }

  public static DeviceRepositoryFactory create(DeviceRepositoryModule module,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceRepositoryFactory(module, contextProvider, savedStateHandleProvider);
  }

  public static IDeviceRepository provideDeviceRepository(DeviceRepositoryModule instance,
      Context context, SavedStateHandle handle) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository(context, handle));
  }
}
