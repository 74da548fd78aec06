package com.pelberex.studio;

import android.app.Activity;

/**
 * Builder contract narrowing the generic activity builder to return this app's types.
 */
public interface ActivityComponentBuilder extends f4.a_2 {
  @Override
  f4.a_2 activity(Activity activity);

  @Override
  c4.a_2 build();
}
