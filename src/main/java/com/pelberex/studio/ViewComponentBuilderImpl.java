/*
 * Builder for a per-view component: view(...) must be given a non-null View, then build() creates
 * a ViewComponentImpl carrying the singleton, activity-retained and activity components this
 * builder was made with.
 */
package com.pelberex.studio;

import android.view.View;

import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  private View view;

  // The extra parameter only sets this public constructor apart from the private one.
  public ViewComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl, int unused) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  private ViewComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public ViewComponentBuilderImpl view(View view) {
    // checkNotNull throws NullPointerException at once, so a null view fails here rather than at
    // build().
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    // This throws IllegalStateException if view(...) was never called; each successful build()
    // returns a new component.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
  }
}
