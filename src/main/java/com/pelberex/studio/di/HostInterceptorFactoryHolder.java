/*
 * Keeps a single HostInterceptorFactory built on class initialization. The private constructor
 * stops anyone from creating the holder itself.
 */
package com.pelberex.studio.di;

public final class HostInterceptorFactoryHolder {
  private static final HostInterceptorFactory INSTANCE = new HostInterceptorFactory();

  private HostInterceptorFactoryHolder() {
  }

  public static HostInterceptorFactory getInstance() {
    return INSTANCE;
  }
}
