/*
 * Collects the Activity needed for an activity-level component, then passes it, with the singleton
 * and retained parents given at construction, into a new ActivityComponentImpl. activity(...) must
 * be called before build(), and each build() call returns a new component.
 */
package com.pelberex.studio;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  private final SingletonComponentImpl singletonComponentImpl;

  private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  /**
   * Null until activity(...) is called; build() refuses to proceed while it is still null.
   */
  private Activity activity;

  public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl, int unused) {
    this(singletonComponentImpl, activityRetainedComponentImpl);
  }

  private ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
  }

  @Override
  public ActivityComponentBuilderImpl activity(Activity activity) {
    // checkNotNull throws NullPointerException on a null argument, so the field only ever holds a
    // real activity; returning this allows activity(a).build() chaining.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public AppInjectorComponent build() {
    // Throws IllegalStateException when activity(...) was never called.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activity, 0);
  }
}
