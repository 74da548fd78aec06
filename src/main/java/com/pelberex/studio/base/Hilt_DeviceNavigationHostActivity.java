/*
 * Base activity that injects its members as soon as a Context exists. The constructor registers a
 * listener that calls inject(). That asks this activity's component for a
 * DeviceNavigationHostActivityInjector and passes itself in.
 */
package com.pelberex.studio.base;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeviceNavigationHostActivity extends NavigationHostActivity {
  private boolean injected = false;

  public Hilt_DeviceNavigationHostActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new DeviceNavigationHostContextListener(this));
  }

  @Override
  public void inject() {
    // The flag limits injection to one run per instance, even if inject() is reached again.
    if (!injected) {
      injected = true;
      ((DeviceNavigationHostActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeviceNavigationHostActivity(UnsafeCasts.<DeviceNavigationHostActivity>unsafeCast(this));
    }
  }
}
