/*
 * Supplies the application component for Hilt_App; each get() call builds a new component whose
 * application context module wraps the stored app.
 */
package com.pelberex.studio;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ApplicationComponentProvider implements ComponentSupplier {
  final Hilt_App app;

  public ApplicationComponentProvider(Hilt_App app) {
    this.app = app;
  }

  @Override
  public Object get() {
    return AppComponentBuilderFactory.builder()
        .applicationContextModule(new ApplicationContextModule(app))
        .build();
  }
}
