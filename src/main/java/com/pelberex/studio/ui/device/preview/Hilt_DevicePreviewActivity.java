/*
 * Hooks Hilt injection into an activity. The constructor registers a context-available listener,
 * the component manager is created lazily and may be shared across threads, and inject runs the
 * activity injector at most once per instance.
 */
package com.pelberex.studio.ui.device.preview;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelberex.studio.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DevicePreviewActivity that wires Hilt injection into the activity lifecycle.
 */
public abstract class Hilt_DevicePreviewActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so threads that read it without the lock see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DevicePreviewActivity() {
    super();

    // Registered in the constructor so the listener is already in place when the activity's
    // context becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new HiltContextListener(this));
  }

  /**
   * Only componentManager calls this, inside the lock, so it runs once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Reached only when the second null check, made inside the lock, still finds no manager,
          // so racing threads cannot both create one.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    // The base factory becomes the delegate of the Hilt-aware activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, delegate);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any later call does nothing. The cast assumes
      // this object is a DevicePreviewActivity.
      injected = true;
      ((DevicePreviewActivityInjector) generatedComponent())
          .injectDevicePreviewActivity(UnsafeCasts.<DevicePreviewActivity>unsafeCast(this));
    }
  }
}
