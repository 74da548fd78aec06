package com.pelberex.studio;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Builder for the activity-retained component, narrowing the build result to ActivityRetainedComponent.
 */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
  @Override
  ActivityRetainedComponent build();
}
