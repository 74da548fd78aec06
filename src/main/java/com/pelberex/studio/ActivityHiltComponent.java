/*
 * Abstract component for the activity-retained scope: a concrete subclass supplies the scope's
 * lifecycle object and the builder that creates each activity's child component under this scope.
 */
package com.pelberex.studio;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityHiltComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  /**
   * The lifecycle lives as long as the retained scope, so it outlasts activity configuration
   * changes.
   */
  @Override
  public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

  @Override
  public abstract dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder();
}
