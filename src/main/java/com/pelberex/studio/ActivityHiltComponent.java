package com.pelberex.studio;

/**
 * Activity-scoped component contract; concrete classes supply the retained lifecycle and the
 * activity builder.
 */
public abstract class ActivityHiltComponent implements c4.b_2, dagger.hilt.android.internal.managers.a_2,
    dagger.hilt.android.internal.managers.p_2, i4.a_2 {
  @Override
  public abstract b4.a_2 getActivityRetainedLifecycle();

  @Override
  public abstract f4.a_2 activityComponentBuilder();
}
