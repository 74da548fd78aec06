/*
 * Provider that dispatches on a fixed integer id: id 0 returns the activity-retained lifecycle
 * from Hilt's lifecycle module, and any other id fails.
 */
package com.pelberex.studio;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import javax.inject.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
  private final SingletonComponentImpl singletonComponentImpl;

  private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  /**
   * Set once at construction; selects the branch taken in get().
   */
  private final int id;

  public ActivityRetainedLifecycleProvider(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: // dagger.hilt.android.internal.managers.ActivityRetainedLifecycle
      return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

      // Any id other than 0, e.g. 1, throws an AssertionError carrying that id, so a provider
      // built with a wrong id fails on its first get() rather than returning null.
      default: throw new AssertionError(id);
    }
  }
}
