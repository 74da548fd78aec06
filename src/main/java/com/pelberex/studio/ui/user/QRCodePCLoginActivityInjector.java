/*
 * Implemented by the generated component to inject QRCodePCLoginActivity members.
 */
package com.pelberex.studio.ui.user;

public interface QRCodePCLoginActivityInjector {
  void injectQRCodePCLoginActivity(QRCodePCLoginActivity arg0);
}
