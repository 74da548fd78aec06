package com.pelberex.studio;

import androidx.fragment.app.Fragment;

/**
 * Builder for the fragment component, narrowing both return types.
 */
public interface FragmentComponentBuilder extends f4.c {
  @Override
  f4.c fragment(Fragment fragment);

  @Override
  c4.c build();
}
