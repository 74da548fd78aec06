package com.pelberex.studio;

import android.view.View;

/**
 * Builder for a view component nested under a fragment.
 */
public interface ViewWithFragmentComponentBuilder extends f4.g_2 {
  @Override
  f4.g_2 view(View view);

  @Override
  c4.g_2 build();
}
