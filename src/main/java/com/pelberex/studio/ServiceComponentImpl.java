/*
 * A service-level component that keeps only its singleton parent and a self reference. The Service
 * passed in is not stored, and no members are exposed here.
 */
package com.pelberex.studio;

import android.app.Service;

public final class ServiceComponentImpl extends ServiceComponentBase {
  private final SingletonComponentImpl singletonCImpl;

  private final ServiceComponentImpl serviceCImpl = this;

  public ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service serviceParam,
      int unused) {
    this(singletonCImpl, serviceParam);
  }

  private ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
    this.singletonCImpl = singletonCImpl;


  }
}
