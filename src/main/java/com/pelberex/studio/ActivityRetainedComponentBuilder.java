package com.pelberex.studio;

/**
 * Builder for the activity-retained component, narrowing the build result to c4.b_2.
 */
public interface ActivityRetainedComponentBuilder extends f4.b_2 {
  @Override
  c4.b_2 build();
}
