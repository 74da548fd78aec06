/*
 * Supplies DouyinPlatform to the dependency graph: get() takes the Application from its provider,
 * hands it to AppModule.INSTANCE.provideDouyinPlatform and rejects a null result; nothing is
 * cached here, so each get() calls the module method again.
 */
package com.pelberex.platform.di;

import android.app.Application;

import com.pelberex.platform.douyin.DouyinPlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDouyinPlatformFactory implements Factory<DouyinPlatform> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDouyinPlatformFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DouyinPlatform get() {
    // The Application is read from the provider only when a platform is requested, not when the
    // factory is built.
    return provideDouyinPlatform(applicationProvider.get());
  }

  public static AppModule_ProvideDouyinPlatformFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideDouyinPlatformFactory(applicationProvider);
  }

  public static DouyinPlatform provideDouyinPlatform(Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands null
    // to the graph.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDouyinPlatform(application));
  }
}
