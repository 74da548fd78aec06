package com.pelberex.studio;

public final class ActivityRetainedComponentImpl extends ActivityHiltComponent {
  private final SingletonComponentImpl singletonCImpl;

  /**
   * Alias of this, handed to the providers and builders it creates so they can reach this
   * component.
   */
  private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

  private j4.a_2 provideActivityRetainedLifecycleProvider;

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
    // Wrapped with dagger.internal.b_2.provider, so every call to getActivityRetainedLifecycle
    // goes through this one provider field.
    this.provideActivityRetainedLifecycleProvider = dagger.internal.b_2.provider(new ActivityRetainedLifecycleProvider(singletonCImpl, activityRetainedCImpl, 0));
  }

  @Override
  public f4.a_2 activityComponentBuilder() {
    // A new builder on every call; each builder shares this component and the singleton component.
    return new ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, 0);
  }

  @Override
  public b4.a_2 getActivityRetainedLifecycle() {
    // Cast without checking, so if the provider's result is not a b4.a_2 this throws
    // ClassCastException.
    return (b4.a_2) provideActivityRetainedLifecycleProvider.get();
  }
}
