/*
 * Builder for one ViewModel component: the caller supplies a SavedStateHandle and a
 * ViewModelLifecycle in either order. build() checks that both are present before creating a
 * ViewModelComponentImpl tied to this builder's singleton and activity-retained components.
 */
package com.pelberex.studio;

import androidx.lifecycle.SavedStateHandle;

import com.pelberex.studio.di.DeviceRepositoryModule;

import dagger.internal.Preconditions;
import dagger.hilt.android.ViewModelLifecycle;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private SavedStateHandle savedStateHandle;

  private ViewModelLifecycle viewModelLifecycle;

  // The extra parameter only sets this public constructor apart from the private one.
  public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, int unused) {
    this(singletonCImpl, activityRetainedCImpl);
  }

  private ViewModelComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
    // Null is rejected here with NullPointerException, while build() separately catches a setter
    // that was never called.
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelFactoryBase build() {
    // Each missing value throws IllegalStateException, with the handle checked first. On success a
    // new DeviceRepositoryModule is created per call, so no two ViewModel components built here
    // share one.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, new DeviceRepositoryModule(), savedStateHandle, viewModelLifecycle, 0);
  }
}
