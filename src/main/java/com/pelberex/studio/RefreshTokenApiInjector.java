/*
 * Writes a CloudApi into an App's refreshTokenApi field, asking the stored provider for a value on
 * each injectMembers call.
 */
package com.pelberex.studio;

import com.pelberex.studio.repository.api.CloudApi;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RefreshTokenApiInjector implements MembersInjector {
  private final Provider refreshTokenApiProvider;

  public RefreshTokenApiInjector(Provider refreshTokenApiProvider) {
    this.refreshTokenApiProvider = refreshTokenApiProvider;
  }

  public static MembersInjector create(Provider refreshTokenApiProvider) {
    return new RefreshTokenApiInjector(refreshTokenApiProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast means an object that is not an App throws ClassCastException.
    injectMembers((App) instance);
  }

  public void injectMembers(App instance) {
    injectRefreshTokenApi(instance, (CloudApi) refreshTokenApiProvider.get());
  }

  /**
   * Static so callers can set the field without creating an injector instance.
   */
  public static void injectRefreshTokenApi(App instance, CloudApi refreshTokenApi) {
    instance.refreshTokenApi = refreshTokenApi;
  }
}
