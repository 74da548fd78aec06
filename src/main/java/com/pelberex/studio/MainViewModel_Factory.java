package com.pelberex.studio;

import com.pelberex.studio.repository.api.CloudApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MainViewModel per get() call; the provider is read each time, so scoping of
 * CloudApi decides whether instances share one api.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<CloudApi> pelberexLiveApiProvider;

  public MainViewModel_Factory(Provider<CloudApi> pelberexLiveApiProvider) {
    this.pelberexLiveApiProvider = pelberexLiveApiProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(pelberexLiveApiProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<CloudApi> pelberexLiveApiProvider) {
    return new MainViewModel_Factory(pelberexLiveApiProvider);
  }

  /**
   * Static constructor path lets other generated code build the view model without holding a
   * factory.
   */
  public static MainViewModel newInstance(CloudApi pelberexLiveApi) {
    return new MainViewModel(pelberexLiveApi);
  }
}
