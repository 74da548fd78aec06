/*
 * Implemented by the generated component to inject QRCodeScanActivity members.
 */
package com.pelberex.studio.ui.user;

public interface QRCodeScanActivityInjector {
  void injectQRCodeScanActivity(QRCodeScanActivity arg0);
}
