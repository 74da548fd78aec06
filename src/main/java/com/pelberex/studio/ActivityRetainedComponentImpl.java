package com.pelberex.studio;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityHiltComponent {
  private final SingletonComponentImpl singletonCImpl;

  /**
   * Alias of this, handed to the providers and builders it creates so they can reach this
   * component.
   */
  private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

  private Provider provideActivityRetainedLifecycleProvider;

  // The int argument only distinguishes this constructor from the private one.
  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl, int marker) {
    this(singletonCImpl);
  }

  /**
   * The lifecycle provider is created here once per component instance.
   */
  private ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;

    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Wrapped with DoubleCheck.provider, so every call to getActivityRetainedLifecycle
    // goes through this one provider field.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider(singletonCImpl, activityRetainedCImpl, 0));
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    // A new builder on every call; each builder shares this component and the singleton component.
    return new ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, 0);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Cast without checking, so if the provider's result is not an ActivityRetainedLifecycle this throws
    // ClassCastException.
    return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
  }
}
