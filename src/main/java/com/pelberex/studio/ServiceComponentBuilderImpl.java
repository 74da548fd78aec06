/*
 * Collects a Service and builds a ServiceComponentImpl tied to the shared singleton component.
 * Calls must come in order, service first and then build. service rejects null through
 * checkNotNull, and build fails via checkBuilderRequirement if no service was set. Each build
 * returns a new component.
 */
package com.pelberex.studio;

import android.app.Service;

import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  private final SingletonComponentImpl singletonCImpl;

  private Service service;

  public ServiceComponentBuilderImpl(SingletonComponentImpl singletonCImpl, int unused) {
    this(singletonCImpl);
  }

  private ServiceComponentBuilderImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ServiceComponentBuilderImpl service(Service serviceParam) {
    this.service = Preconditions.checkNotNull(serviceParam);
    return this;
  }

  @Override
  public ServiceComponentBase build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl(singletonCImpl, service, 0);
  }
}
