/*
 * Component for a view hosted in a fragment. It stores references to the four enclosing components
 * passed in by FragmentViewComponentBuilderImpl and declares nothing beyond its constructors.
 */
package com.pelberex.studio;

import android.view.View;

public final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponent {
  private final SingletonComponentImpl singletonComponentImpl;

  private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  private final ActivityComponentImpl activityComponentImpl;

  private final FragmentComponentImpl fragmentComponentImpl;

  /**
   * A field initializer, so it is set before either constructor body runs.
   */
  private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

  /**
   * Entry used by FragmentViewComponentBuilderImpl.build; it forwards the parents and the view to
   * the private constructor.
   */
  public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
      View viewParam, int unused) {
    this(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, viewParam);
  }

  /**
   * Only the four parent references are kept in fields.
   */
  private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
      View viewParam) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    this.activityComponentImpl = activityComponentImpl;
    this.fragmentComponentImpl = fragmentComponentImpl;


  }
}
