/*
 * Application-wide component: it owns one caching provider per app-level binding, exposes those
 * providers through static accessors (SwitchingProvider reads them), and serves the getters its
 * base type declares. The private constructor stores the application context module and then fills
 * the provider fields. Each field wraps a SingletonProviderFactory in DoubleCheck, so the first
 * get() builds the object and every later get() returns that same instance. Builders for
 * activity-retained and service components are made fresh on each request and carry this instance
 * down. getBrave7Repository has no cached provider and calls its factory on every call.
 */
package com.pelberex.studio;

import com.pelberex.platform.douyin.DouyinPlatform;
import com.pelberex.platform.facebook.FaceBookPlatform;
import com.pelberex.platform.kuaishou.KwaiLivePlatform;
import com.pelberex.platform.twitch.TwitchPlatform;
import com.pelberex.platform.youtube.YoutubePlatform;
import com.pelberex.studio.di.Brave7ApiFactory;
import com.pelberex.studio.di.Brave7RepositoryFactory;
import com.pelberex.studio.repository.HisiWifiRepository;
import com.pelberex.studio.repository.api.CloudApi;
import com.pelberex.studio.repository.api.DeviceApi;
import com.pelberex.studio.repository.api.FileDownloadApi;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;
import com.pelberex.studio.repository.http.HostInterceptor;

import java.util.Collections;
import java.util.Set;

import dagger.internal.DoubleCheck;
import okhttp3.OkHttpClient;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;

public final class SingletonComponentImpl extends AppComponentBase {
  /**
   * This module supplies the Application that SwitchingProvider passes to ViewModels and the
   * context handed to the Brave7 repository factory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * The field initializer runs before the constructor body, so this reference is already non-null
   * when initialize passes it to each factory.
   */
  private final SingletonComponentImpl singletonCImpl = this;

  /**
   * Every Provider field is raw-typed, so each read casts the result of get(). All of them are
   * assigned in initialize and are non-null once construction finishes.
   */
  private Provider provideDefaultOkhttpClientProvider;

  private Provider provideKwaiApiProvider;

  /**
   * The five platform providers have no static accessor; being private, they are read only by this
   * class's getters.
   */
  private Provider provideKwaiLivePlatformProvider;

  private Provider provideDouyinPlatformProvider;

  private Provider provideYoutubePlatformProvider;

  private Provider provideFacebookPlatformProvider;

  private Provider provideTwitchApiProvider;

  private Provider provideTwitchPlatformProvider;

  private Provider providePelberexOkhttpClientProvider;

  private Provider providePelberexLiveApiProvider;

  private Provider provideHostInterceptorProvider;

  /**
   * Only hisiApi reads this provider, handing the shared client to Brave7ApiFactory each time it
   * runs.
   */
  private Provider provideDeviceOkhttpClientProvider;

  private Provider provideDownloadApiProvider;

  private Provider provideDeviceEventRepositoryProvider;

  private Provider provideOnAirResponseParserProvider;

  private Provider provideBluetoothServiceProvider;

  private Provider provideOnAirBluetoothApiProvider;

  private Provider provideLivePlatformEntryPointProvider;

  private Provider provideAppDatabaseProvider;

  // The extra parameter only sets this public constructor apart from the private one.
  public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam, int unused) {
    this(applicationContextModuleParam);
  }

  private SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);
  }

  // Accessors used by the other generated component classes.
  public static ApplicationContextModule applicationContextModule(SingletonComponentImpl component) {
    return component.applicationContextModule;
  }

  /**
   * Each accessor returns the caching Provider itself rather than a value. The caller decides when
   * get() runs and still shares the one cached instance.
   */
  public static Provider pelberexLiveApiProvider(SingletonComponentImpl component) {
    return component.providePelberexLiveApiProvider;
  }

  public static Provider pelberexOkhttpClientProvider(SingletonComponentImpl component) {
    return component.providePelberexOkhttpClientProvider;
  }

  public static Provider appDatabaseProvider(SingletonComponentImpl component) {
    return component.provideAppDatabaseProvider;
  }

  public static Provider bluetoothServiceProvider(SingletonComponentImpl component) {
    return component.provideBluetoothServiceProvider;
  }

  public static Provider defaultOkhttpClientProvider(SingletonComponentImpl component) {
    return component.provideDefaultOkhttpClientProvider;
  }

  public static Provider deviceEventRepositoryProvider(SingletonComponentImpl component) {
    return component.provideDeviceEventRepositoryProvider;
  }

  public static Provider downloadApiProvider(SingletonComponentImpl component) {
    return component.provideDownloadApiProvider;
  }

  public static Provider hostInterceptorProvider(SingletonComponentImpl component) {
    return component.provideHostInterceptorProvider;
  }

  public static Provider kwaiApiProvider(SingletonComponentImpl component) {
    return component.provideKwaiApiProvider;
  }

  public static Provider livePlatformEntryPointProvider(SingletonComponentImpl component) {
    return component.provideLivePlatformEntryPointProvider;
  }

  public static Provider onAirBluetoothApiProvider(SingletonComponentImpl component) {
    return component.provideOnAirBluetoothApiProvider;
  }

  public static Provider onAirResponseParserProvider(SingletonComponentImpl component) {
    return component.provideOnAirResponseParserProvider;
  }

  public static Provider twitchApiProvider(SingletonComponentImpl component) {
    return component.provideTwitchApiProvider;
  }

  /**
   * This result is not cached: each call goes through Brave7ApiFactory.provideBrave7Api again,
   * over the shared device client from id 10.
   */
  private DeviceApi hisiApi() {
    return Brave7ApiFactory.provideBrave7Api((OkHttpClient) provideDeviceOkhttpClientProvider.get());
  }

  /**
   * Order matters only for field assignment; the ids passed to SingletonProviderFactory pick the
   * binding and do not follow field order, e.g. the Kwai platform uses id 0 while the default
   * client uses id 2. Nothing is built here because DoubleCheck defers creation to the first
   * get().
   */
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Ids 0 through 18 each appear exactly once across the nineteen fields, so no two fields share
    // a binding. For example, getKwaiLivePlatform reads the field built with id 0, and
    // onAirBluetoothApiProvider hands out the one built with id 13.
    this.provideDefaultOkhttpClientProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 2));
    this.provideKwaiApiProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 1));
    this.provideKwaiLivePlatformProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 0));
    this.provideDouyinPlatformProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 3));
    this.provideYoutubePlatformProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 4));
    this.provideFacebookPlatformProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 5));
    this.provideTwitchApiProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 7));
    this.provideTwitchPlatformProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 6));
    this.providePelberexOkhttpClientProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 9));
    this.providePelberexLiveApiProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 8));
    this.provideHostInterceptorProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 11));
    this.provideDeviceOkhttpClientProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 10));
    this.provideDownloadApiProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 12));
    this.provideDeviceEventRepositoryProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 15));
    this.provideOnAirResponseParserProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 16));
    this.provideBluetoothServiceProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 14));
    this.provideOnAirBluetoothApiProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 13));
    this.provideLivePlatformEntryPointProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 17));
    this.provideAppDatabaseProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonCImpl, 18));
  }

  /**
   * No binding contributes to this set, so callers always get an empty, immutable set.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  /**
   * This delegates to injectApp2. The first call also forces creation of the shared CloudApi (id
   * 8) if no earlier request has built it.
   */
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  /**
   * Each call returns a new builder that carries this component.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(singletonCImpl, 0);
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(singletonCImpl, 0);
  }

  /**
   * Each of these platform getters returns one cached instance per platform. The cast depends on
   * the id chosen in initialize producing this type; a mismatch would show up here as
   * ClassCastException.
   */
  @Override
  public KwaiLivePlatform getKwaiLivePlatform() {
    return (KwaiLivePlatform) provideKwaiLivePlatformProvider.get();
  }

  @Override
  public DouyinPlatform getDouyinPlatform() {
    return (DouyinPlatform) provideDouyinPlatformProvider.get();
  }

  @Override
  public YoutubePlatform getYoutubePlatform() {
    return (YoutubePlatform) provideYoutubePlatformProvider.get();
  }

  @Override
  public FaceBookPlatform getFacebookPlatform() {
    return (FaceBookPlatform) provideFacebookPlatformProvider.get();
  }

  @Override
  public TwitchPlatform getTwitchPlatform() {
    return (TwitchPlatform) provideTwitchPlatformProvider.get();
  }

  /**
   * Unlike the getters around it, this one has no cached provider. Each call passes the
   * application context, a fresh hisiApi() result, and the shared download API and host
   * interceptor to provideBrave7Repository. Arguments are evaluated left to right, so on a first
   * call the device client is built before the download API and interceptor.
   */
  @Override
  public HisiWifiRepository getBrave7Repository() {
    return Brave7RepositoryFactory.provideBrave7Repository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), hisiApi(), (FileDownloadApi) provideDownloadApiProvider.get(), (HostInterceptor) provideHostInterceptorProvider.get());
  }

  @Override
  public OnAirBluetoothApi getOnAirApi() {
    return (OnAirBluetoothApi) provideOnAirBluetoothApiProvider.get();
  }

  /**
   * This passes the App and the shared CloudApi to RefreshTokenApiInjector and returns the same
   * App it was given; injectApp ignores the return value.
   */
  private App injectApp2(App instance) {
    RefreshTokenApiInjector.injectRefreshTokenApi(instance, (CloudApi) providePelberexLiveApiProvider.get());
    return instance;
  }
}
