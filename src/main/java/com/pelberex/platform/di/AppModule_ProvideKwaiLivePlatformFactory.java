/*
 * Supplies KwaiLivePlatform by reading two graph dependencies, the Application and a KwaiAPi, on
 * every get() and passing both to AppModule.INSTANCE.provideKwaiLivePlatform. A null result from
 * the module becomes an exception, not a null binding.
 */
package com.pelberex.platform.di;

import android.app.Application;

import com.pelberex.platform.kuaishou.KwaiAPi;
import com.pelberex.platform.kuaishou.KwaiLivePlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideKwaiLivePlatformFactory implements Factory<KwaiLivePlatform> {
  private final Provider<Application> applicationProvider;

  private final Provider<KwaiAPi> kwaiAPiProvider;

  public AppModule_ProvideKwaiLivePlatformFactory(Provider<Application> applicationProvider,
      Provider<KwaiAPi> kwaiAPiProvider) {
    this.applicationProvider = applicationProvider;
    this.kwaiAPiProvider = kwaiAPiProvider;
  }

  @Override
  public KwaiLivePlatform get() {
    return provideKwaiLivePlatform(applicationProvider.get(), kwaiAPiProvider.get());
  }

  public static AppModule_ProvideKwaiLivePlatformFactory create(
      Provider<Application> applicationProvider, Provider<KwaiAPi> kwaiAPiProvider) {
    return new AppModule_ProvideKwaiLivePlatformFactory(applicationProvider, kwaiAPiProvider);
  }

  public static KwaiLivePlatform provideKwaiLivePlatform(Application application,
      KwaiAPi kwaiAPi) {
    // Arguments go in the module method's parameter order: application first, then kwaiAPi.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKwaiLivePlatform(application, kwaiAPi));
  }
}
