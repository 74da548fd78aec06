/*
 * Abstract base that is both a view model component and Hilt's view model factories entry point;
 * subclasses supply getHiltViewModelMap, as ViewModelComponentImpl does.
 */
package com.pelberex.studio;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelFactoryBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  @Override
  public abstract Map getHiltViewModelMap();
}
