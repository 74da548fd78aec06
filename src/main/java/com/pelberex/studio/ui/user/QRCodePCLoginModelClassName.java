/*
 * Returns the fully qualified QRCodePCLoginModel class name as a constant.
 */
package com.pelberex.studio.ui.user;

public final class QRCodePCLoginModelClassName {
  private QRCodePCLoginModelClassName() {
  }

  public static String provide() {
    return "com.pelberex.studio.ui.user.QRCodePCLoginModel";
  }
}
