/*
 * Builder contract for a view model component: savedStateHandle and viewModelLifecycle each return
 * the builder so they can be chained, and build yields a ViewModelComponent, the type
 * ViewModelComponentImpl implements through ViewModelFactoryBase.
 */
package com.pelberex.studio;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  @Override
  dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

  @Override
  dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

  @Override
  ViewModelComponent build();
}
