/*
 * Builds retained-scope components from the singleton parent alone; build needs no further input
 * and returns a new ActivityRetainedComponentImpl on each call.
 */
package com.pelberex.studio;

public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  private final SingletonComponentImpl singletonComponentImpl;

  public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl, int unused) {
    this(singletonComponentImpl);
  }

  private ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
  }

  @Override
  public ActivityHiltComponent build() {
    return new ActivityRetainedComponentImpl(singletonComponentImpl, 0);
  }
}
