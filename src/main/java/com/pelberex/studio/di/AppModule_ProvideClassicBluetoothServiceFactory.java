/*
 * Supplies ClassicBluetoothService by passing the Context from its provider to
 * AppModule.provideClassicBluetoothService on each get call.
 */
package com.pelberex.studio.di;

import android.content.Context;

import com.pelberex.studio.compoment.bluetooth.ClassicBluetoothService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideClassicBluetoothServiceFactory implements Factory<ClassicBluetoothService> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideClassicBluetoothServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassicBluetoothService get() {
    return provideClassicBluetoothService(contextProvider.get());
  }

  /**
   * Just stores the provider; the Context is requested lazily in get.
   */
  public static AppModule_ProvideClassicBluetoothServiceFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideClassicBluetoothServiceFactory(contextProvider);
  }

  public static ClassicBluetoothService provideClassicBluetoothService(
      Context context) {
    // A null from the module method causes a NullPointerException here instead of a null being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideClassicBluetoothService(context));
  }
}
