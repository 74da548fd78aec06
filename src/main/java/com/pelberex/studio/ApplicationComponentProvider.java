package com.pelberex.studio;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Supplies the application-level component for Hilt_App.
 */
public final class ApplicationComponentProvider implements ComponentSupplier {
  final Hilt_App app;

  public ApplicationComponentProvider(Hilt_App app) {
    this.app = app;
  }

  @Override
  public Object get() {
    return AppComponentBuilderFactory.builder()
        .applicationContextModule(new g4.a_2(app))
        .build();
  }
}
