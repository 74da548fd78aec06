package com.pelberex.studio;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builder for the ViewModel component; both the handle and the lifecycle are its inputs.
 */
public interface ViewModelComponentBuilder extends f4.f_2 {
  @Override
  f4.f_2 savedStateHandle(SavedStateHandle handle);

  @Override
  f4.f_2 viewModelLifecycle(b4.c viewModelLifecycle);

  @Override
  c4.f_2 build();
}
