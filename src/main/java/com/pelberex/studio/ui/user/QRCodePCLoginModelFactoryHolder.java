/*
 * Owns the single QRCodePCLoginModelNameFactory, created at class initialization and returned by
 * getInstance(). The private constructor prevents instances.
 */
package com.pelberex.studio.ui.user;

public final class QRCodePCLoginModelFactoryHolder {
  private static final QRCodePCLoginModelNameFactory INSTANCE = new QRCodePCLoginModelNameFactory();

  public static QRCodePCLoginModelNameFactory getInstance() {
    return INSTANCE;
  }

  private QRCodePCLoginModelFactoryHolder() {
  }
}
