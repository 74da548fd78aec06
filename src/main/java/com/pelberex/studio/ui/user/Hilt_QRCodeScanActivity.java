/*
 * Hilt base class for QRCodeScanActivity. It extends the ZXing barcode camera scan activity rather
 * than BaseActivity. The constructor adds a listener that runs inject() once a context exists.
 * inject() uses the component of a lazily built ActivityComponentManager to inject the concrete
 * QRCodeScanActivity. The default view model factory is wrapped by Hilt's activity factory.
 */
package com.pelberex.studio.ui.user;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.zxing.BarcodeCameraScanActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QRCodeScanActivity extends BarcodeCameraScanActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that threads skipping the lock in componentManager() still see a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() idempotent: the first call sets it, and later calls return without injecting.
   */
  private boolean injected = false;

  public Hilt_QRCodeScanActivity() {
    super();

    // Runs in the constructor so injection is hooked to the first moment a context is available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new QRCodeScanActivityContextListener(this));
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
    // Double-checked: the fast path needs no lock, and the recheck inside the lock keeps creation
    // to one manager.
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
    // The superclass default factory becomes the delegate of Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, delegate);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((QRCodeScanActivityInjector) generatedComponent())
          .injectQRCodeScanActivity(UnsafeCasts.<QRCodeScanActivity>unsafeCast(this));
    }
  }

  /**
   * Redeclared abstract here, so QRCodeScanActivity must supply the handling of each scan result.
   */
  @Override
  public abstract void onScanResultCallback(@NonNull AnalyzeResult<Result> result);
}
