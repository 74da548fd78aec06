package com.pelberex.studio;

import android.view.View;

/**
 * Narrows the builder's return types to this app's view component.
 */
public interface ViewComponentBuilder extends f4.e_2 {
  @Override
  f4.e_2 view(View view);

  @Override
  c4.e_2 build();
}
