/*
 * Holds one DownloadApiFactory, created at class initialization and returned by every
 * getInstance() call.
 */
package com.pelberex.studio.di;

public final class DownloadApiFactoryHolder {
  private static final DownloadApiFactory INSTANCE = new DownloadApiFactory();

  private DownloadApiFactoryHolder() {
  }

  public static DownloadApiFactory getInstance() {
    return INSTANCE;
  }
}
