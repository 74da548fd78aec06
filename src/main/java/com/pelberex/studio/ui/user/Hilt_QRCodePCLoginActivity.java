/*
 * Hilt base class for QRCodePCLoginActivity. The constructor adds a listener that triggers
 * inject() when a context becomes available. inject() takes the component from the lazily built
 * ActivityComponentManager, casts it to QRCodePCLoginActivityInjector, and injects this instance
 * as the concrete activity. The view model factory is the base default wrapped by Hilt.
 */
package com.pelberex.studio.ui.user;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelberex.studio.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QRCodePCLoginActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked locking in componentManager().
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true, later inject() calls skip injection.
   */
  private boolean injected = false;

  public Hilt_QRCodePCLoginActivity() {
    super();

    // Registered at construction, so injection runs as soon as the context is attached.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new QRCodePCLoginActivityContextListener(this));
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check avoids the lock after creation. The locked recheck means only one manager
    // is ever built, even under a race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    // Hilt's factory is built around the base default factory passed as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, delegate);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((QRCodePCLoginActivityInjector) generatedComponent())
          .injectQRCodePCLoginActivity(UnsafeCasts.<QRCodePCLoginActivity>unsafeCast(this));
    }
  }
}
