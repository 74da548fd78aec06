package com.pelberex.studio;

import com.pelberex.studio.repository.api.CloudApi;

/**
 * Sets App.refreshTokenApi from a provider.
 */
public final class RefreshTokenApiInjector implements z3.b_2 {
  private final j4.a_2 refreshTokenApiProvider;

  public RefreshTokenApiInjector(j4.a_2 refreshTokenApiProvider) {
    this.refreshTokenApiProvider = refreshTokenApiProvider;
  }

  public static z3.b_2 create(j4.a_2 refreshTokenApiProvider) {
    return new RefreshTokenApiInjector(refreshTokenApiProvider);
  }

  /**
   * The cast throws ClassCastException for anything that is not an App.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((App) instance);
  }

  public void injectMembers(App instance) {
    // Fetches from the provider on each injection, so each call may assign a different instance.
    injectRefreshTokenApi(instance, (CloudApi) refreshTokenApiProvider.get());
  }

  public static void injectRefreshTokenApi(App instance, CloudApi refreshTokenApi) {
    instance.refreshTokenApi = refreshTokenApi;
  }
}
