/*
 * A Dagger Factory for the QRCodePCLoginModel class name. create() yields the shared holder
 * instance, and get() and provide() return the name after a non-null check.
 */
package com.pelberex.studio.ui.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRCodePCLoginModelNameFactory implements Factory<String> {
  public static QRCodePCLoginModelNameFactory create() {
    return QRCodePCLoginModelFactoryHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QRCodePCLoginModelClassName.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
