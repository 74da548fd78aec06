/*
 * Injects its fragment through Hilt on attach. The host context is wrapped by
 * FragmentComponentManager, and that wrapper is handed out by getContext and used for the layout
 * inflater, so code and views reached through them resolve against the fragment's component. The
 * manager is built once, lazily and under a lock, and generatedComponent and inject both read it.
 * The default ViewModel factory goes through Hilt's fragment factory.
 */
package com.pelberex.studio.ui.wifi;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelberex.studio.base.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for WifiScanFragment that wires Hilt injection into the fragment lifecycle.
 */
public abstract class Hilt_WifiScanFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach or getContext call and kept afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the read outside the lock sees a complete manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // The base attach comes first so that super.getContext() is set when the wrapper is made.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached instead of the wrapper it still holds.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that only one manager is created.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector call, so a second attach does not inject again.
    if (!injected) {
      injected = true;
      ((WifiScanFragment_GeneratedInjector) generatedComponent()).injectWifiScanFragment(UnsafeCasts.<WifiScanFragment>unsafeCast(this));
    }
  }
}
