/*
 * Builder contract for view components: view supplies the View and returns the builder for
 * chaining, then build returns the component.
 */
package com.pelberex.studio;

import android.view.View;

public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
  @Override
  dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);

  @Override
  dagger.hilt.android.components.ViewComponent build();
}
