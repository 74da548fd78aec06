/*
 * Holds the single DefaultOkhttpClientFactory, created when the class initializes. The private
 * constructor blocks instantiation.
 */
package com.pelberex.studio.di;

public final class DefaultOkhttpClientFactoryHolder {
  private static final DefaultOkhttpClientFactory INSTANCE = new DefaultOkhttpClientFactory();

  private DefaultOkhttpClientFactoryHolder() {
  }

  public static DefaultOkhttpClientFactory getInstance() {
    return INSTANCE;
  }
}
