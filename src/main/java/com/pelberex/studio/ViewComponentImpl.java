/*
 * Component for one view; it holds the singleton, activity-retained and activity components it was
 * built from, so their bindings stay reachable from it.
 */
package com.pelberex.studio;

import android.view.View;

/**
 * Instances come from ViewComponentBuilderImpl.build(), which has already rejected a missing view.
 */
public final class ViewComponentImpl extends ViewComponent {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  private final ViewComponentImpl viewCImpl = this;

  // The extra parameter only sets this public constructor apart from the private one.
  public ViewComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      View viewParam, int unused) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
  }

  private ViewComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }
}
