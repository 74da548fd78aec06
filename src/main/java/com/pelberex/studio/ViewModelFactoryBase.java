package com.pelberex.studio;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

/**
 * Base type for the ViewModel component; subclasses supply the class-name-to-provider map.
 */
public abstract class ViewModelFactoryBase implements c4.f_2, HiltViewModelFactory.b_2, i4.a_2 {
  @Override
  public abstract Map getHiltViewModelMap();
}
