/*
 * Supplies FaceBookPlatform from the no-argument AppModule.INSTANCE.provideFacebookPlatform, with
 * null rejected; since no providers are needed, create() returns one shared factory.
 */
package com.pelberex.platform.di;

import com.pelberex.platform.facebook.FaceBookPlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFacebookPlatformFactory implements Factory<FaceBookPlatform> {
  @Override
  public FaceBookPlatform get() {
    return provideFacebookPlatform();
  }

  public static AppModule_ProvideFacebookPlatformFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaceBookPlatform provideFacebookPlatform() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFacebookPlatform());
  }

  /**
   * Holder idiom: INSTANCE is built when this class is first touched, on the first create() call,
   * and JVM class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideFacebookPlatformFactory INSTANCE = new AppModule_ProvideFacebookPlatformFactory();
  }
}
