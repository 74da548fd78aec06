/*
 * Supplies a HostInterceptor from NetworkClientModule with no inputs. create() hands out the
 * shared stateless instance from HostInterceptorFactoryHolder.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.repository.http.HostInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HostInterceptorFactory implements Factory<HostInterceptor> {
  @Override
  public HostInterceptor get() {
    // Nothing is cached here: each get() asks the module again.
    return provideHostInterceptor();
  }

  public static HostInterceptorFactory create() {
    return HostInterceptorFactoryHolder.getInstance();
  }

  public static HostInterceptor provideHostInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkClientModule.INSTANCE.provideHostInterceptor());
  }
}
