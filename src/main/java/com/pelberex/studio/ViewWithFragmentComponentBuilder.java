/*
 * Builder contract for fragment-hosted view components: view supplies the View and returns the
 * builder, and build returns the component; FragmentViewComponentBuilderImpl implements it.
 */
package com.pelberex.studio;

import android.view.View;

public interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
  @Override
  dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);

  @Override
  dagger.hilt.android.components.ViewWithFragmentComponent build();
}
