/*
 * Holds one PelberexOkhttpClientFactory created at class initialization, so all create() calls
 * share it. The private constructor prevents instantiation.
 */
package com.pelberex.studio.di;

public final class PelberexOkhttpClientFactoryHolder {
  private static final PelberexOkhttpClientFactory INSTANCE = new PelberexOkhttpClientFactory();

  private PelberexOkhttpClientFactoryHolder() {
  }

  public static PelberexOkhttpClientFactory getInstance() {
    return INSTANCE;
  }
}
