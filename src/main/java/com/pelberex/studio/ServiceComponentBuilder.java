package com.pelberex.studio;

import android.app.Service;

/**
 * Builder for the service component, narrowing both return types.
 */
public interface ServiceComponentBuilder extends f4.d_2 {
  @Override
  f4.d_2 service(Service service);

  @Override
  c4.d_2 build();
}
