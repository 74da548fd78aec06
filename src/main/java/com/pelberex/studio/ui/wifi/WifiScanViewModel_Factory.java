/*
 * Builds WifiScanViewModel instances for Dagger from an Application and a SavedStateHandle. The
 * constructor and create only store the two providers, so nothing is resolved until get runs. get
 * then takes one value from each provider and hands both to newInstance, which calls the view
 * model constructor.
 */
package com.pelberex.studio.ui.wifi;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiScanViewModel_Factory implements Factory<WifiScanViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WifiScanViewModel_Factory(Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WifiScanViewModel get() {
    return newInstance(contextProvider.get(), savedStateHandleProvider.get());
  }

  public static WifiScanViewModel_Factory create(Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WifiScanViewModel_Factory(contextProvider, savedStateHandleProvider);
  }

  public static WifiScanViewModel newInstance(Application context,
      SavedStateHandle savedStateHandle) {
    return new WifiScanViewModel(context, savedStateHandle);
  }
}
