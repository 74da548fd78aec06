/*
 * Builds the app's singleton component, of which only the ApplicationContextModule setter keeps
 * its argument; the other module setters null-check and discard theirs. build() requires that
 * context module and hands it to SingletonComponentImpl, so applicationContextModule must be
 * called before build().
 */
package com.pelberex.studio;

import com.pelberex.studio.di.AppProvidersModule;
import com.pelberex.studio.di.DeviceRepositoryModule;
import com.pelberex.studio.di.NetworkClientModule;
import dagger.internal.Preconditions;
import com.pelberex.platform.di.AppModule;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class AppComponentBuilder {
  /**
   * Stays null until applicationContextModule is called, and build() refuses to run while it is
   * null.
   */
  private ApplicationContextModule applicationContextModule;

  // The int argument only distinguishes this constructor from the private one.
  public AppComponentBuilder(int marker) {
    this();
  }

  private AppComponentBuilder() {
  }

  @Deprecated
  public AppComponentBuilder appModule(AppModule appModule) {
    // Only the null check runs: the module is not stored, so a non-null argument has no effect on
    // the built component.
    Preconditions.checkNotNull(appModule);
    return this;
  }

  @Deprecated
  public AppComponentBuilder deviceRepositoryModule(DeviceRepositoryModule deviceRepositoryModule) {
    Preconditions.checkNotNull(deviceRepositoryModule);
    return this;
  }

  @Deprecated
  public AppComponentBuilder httpModule(NetworkClientModule httpModule) {
    Preconditions.checkNotNull(httpModule);
    return this;
  }

  /**
   * Overloads the other appModule by parameter type, so a bare null argument would not compile as
   * ambiguous and needs a cast.
   */
  @Deprecated
  public AppComponentBuilder appModule(AppProvidersModule appModule) {
    Preconditions.checkNotNull(appModule);
    return this;
  }

  public AppComponentBuilder applicationContextModule(
      ApplicationContextModule applicationContextModule) {
    // Calling this again replaces the earlier module, so the last one passed before build() is
    // used.
    this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
    return this;
  }

  @Deprecated
  public AppComponentBuilder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
    Preconditions.checkNotNull(fragmentGetContextFixModule);
    return this;
  }

  public AppComponentBase build() {
    // Throws IllegalStateException naming ApplicationContextModule when the setter was never
    // called, before any component is created.
    Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
    return new SingletonComponentImpl(applicationContextModule, 0);
  }
}
