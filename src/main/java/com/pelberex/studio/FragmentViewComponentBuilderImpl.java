/*
 * Builder for a view component hosted in a fragment: it is created with the four enclosing
 * components, collects the View, and build passes all five into a new
 * ViewWithFragmentComponentImpl. view(...) must be called before build(). Calling build() twice
 * yields two components that share the same View.
 */
package com.pelberex.studio;

import android.view.View;

import dagger.internal.Preconditions;

public final class FragmentViewComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
  private final SingletonComponentImpl singletonComponentImpl;

  private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  private final ActivityComponentImpl activityComponentImpl;

  private final FragmentComponentImpl fragmentComponentImpl;

  /**
   * Null until view(...) is called; build() checks it.
   */
  private View view;

  public FragmentViewComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
      int unused) {
    this(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
  }

  private FragmentViewComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    this.activityComponentImpl = activityComponentImpl;
    this.fragmentComponentImpl = fragmentComponentImpl;
  }

  @Override
  public FragmentViewComponentBuilderImpl view(View view) {
    // A null view throws NullPointerException; returning this lets view(v).build() be chained.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // Throws IllegalStateException when view(...) was never called.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewWithFragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view, 0);
  }
}
