/*
 * Narrows Hilt's activity component builder so that build returns an ActivityComponent, after
 * activity has received the Activity.
 */
package com.pelberex.studio;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;

public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  @Override
  dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);

  @Override
  ActivityComponent build();
}
