/*
 * Builder for a fragment's component: fragment(...) supplies the fragment instance, then build()
 * returns the FragmentComponent.
 */
package com.pelberex.studio;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;

public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  @Override
  dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);

  @Override
  FragmentComponent build();
}
