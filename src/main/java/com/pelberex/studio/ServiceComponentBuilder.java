/*
 * Builder for a service's component: service(...) binds the Service instance, then build() returns
 * the ServiceComponent type.
 */
package com.pelberex.studio;

import android.app.Service;
import dagger.hilt.android.components.ServiceComponent;

public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  @Override
  dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);

  @Override
  ServiceComponent build();
}
