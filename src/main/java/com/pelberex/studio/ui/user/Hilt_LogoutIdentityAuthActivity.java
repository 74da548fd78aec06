/*
 * Hilt base class for LogoutIdentityAuthActivity. Construction registers a context listener whose
 * callback runs inject(). inject() casts the component from the lazily created
 * ActivityComponentManager to LogoutIdentityAuthActivityInjector and injects this activity as the
 * concrete subclass. The default view model factory is wrapped by Hilt's activity factory.
 */
package com.pelberex.studio.ui.user;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelberex.studio.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LogoutIdentityAuthActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager written under the lock is seen fully built by threads that read it
   * without the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single pass, even if inject() is reached more than once.
   */
  private boolean injected = false;

  public Hilt_LogoutIdentityAuthActivity() {
    super();

    // Registering here means injection waits for the context but happens before subclass code can
    // use injected fields.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new LogoutIdentityAuthActivityContextListener(this));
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
    // The first null check skips locking once the manager exists. The second, under the lock,
    // stops a thread that waited from building a second manager.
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
    // Hilt's activity factory receives the base default factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, delegate);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LogoutIdentityAuthActivityInjector) generatedComponent())
          .injectLogoutIdentityAuthActivity(UnsafeCasts.<LogoutIdentityAuthActivity>unsafeCast(this));
    }
  }
}
