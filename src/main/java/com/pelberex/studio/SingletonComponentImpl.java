package com.pelberex.studio;

import com.pelberex.platform.douyin.DouyinPlatform;
import com.pelberex.platform.facebook.FaceBookPlatform;
import com.pelberex.platform.kuaishou.KwaiLivePlatform;
import com.pelberex.platform.twitch.TwitchPlatform;
import com.pelberex.platform.youtube.YoutubePlatform;
import com.pelberex.studio.di.Brave7ApiFactory_ProvideBrave7ApiFactory;
import com.pelberex.studio.di.Brave7RepositoryFactory_ProvideBrave7RepositoryFactory;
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

/**
 * Application-wide component; every provider here is wrapped in DoubleCheck, so each binding is
 * created at most once per component and then shared.
 */
public final class SingletonComponentImpl extends AppComponentBase {
  private final g4.a_2 applicationContextModule;

  /**
   * Handed to every provider and child builder so they all resolve bindings against this one
   * instance.
   */
  private final SingletonComponentImpl singletonCImpl = this;

  private j4.a_2 provideDefaultOkhttpClientProvider;

  private j4.a_2 provideKwaiApiProvider;

  private j4.a_2 provideKwaiLivePlatformProvider;

  private j4.a_2 provideDouyinPlatformProvider;

  private j4.a_2 provideYoutubePlatformProvider;

  private j4.a_2 provideFacebookPlatformProvider;

  private j4.a_2 provideTwitchApiProvider;

  private j4.a_2 provideTwitchPlatformProvider;

  private j4.a_2 providePelberexOkhttpClientProvider;

  private j4.a_2 providePelberexLiveApiProvider;

  private j4.a_2 provideHostInterceptorProvider;

  private j4.a_2 provideDeviceOkhttpClientProvider;

  private j4.a_2 provideDownloadApiProvider;

  private j4.a_2 provideDeviceEventRepositoryProvider;

  private j4.a_2 provideOnAirResponseParserProvider;

  private j4.a_2 provideBluetoothServiceProvider;

  private j4.a_2 provideOnAirBluetoothApiProvider;

  private j4.a_2 provideLivePlatformEntryPointProvider;

  private j4.a_2 provideAppDatabaseProvider;

  // The extra parameter only sets this public constructor apart from the private one.
  public SingletonComponentImpl(g4.a_2 applicationContextModuleParam, int unused) {
    this(applicationContextModuleParam);
  }

  /**
   * The module must be stored before initialize runs, since providers read it through
   * applicationContextModule when first asked.
   */
  private SingletonComponentImpl(g4.a_2 applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);
  }

  // Accessors used by the other generated component classes.
  public static g4.a_2 applicationContextModule(SingletonComponentImpl component) {
    return component.applicationContextModule;
  }

  public static j4.a_2 pelberexLiveApiProvider(SingletonComponentImpl component) {
    return component.providePelberexLiveApiProvider;
  }

  public static j4.a_2 pelberexOkhttpClientProvider(SingletonComponentImpl component) {
    return component.providePelberexOkhttpClientProvider;
  }

  public static j4.a_2 appDatabaseProvider(SingletonComponentImpl component) {
    return component.provideAppDatabaseProvider;
  }

  public static j4.a_2 bluetoothServiceProvider(SingletonComponentImpl component) {
    return component.provideBluetoothServiceProvider;
  }

  public static j4.a_2 defaultOkhttpClientProvider(SingletonComponentImpl component) {
    return component.provideDefaultOkhttpClientProvider;
  }

  public static j4.a_2 deviceEventRepositoryProvider(SingletonComponentImpl component) {
    return component.provideDeviceEventRepositoryProvider;
  }

  public static j4.a_2 downloadApiProvider(SingletonComponentImpl component) {
    return component.provideDownloadApiProvider;
  }

  public static j4.a_2 hostInterceptorProvider(SingletonComponentImpl component) {
    return component.provideHostInterceptorProvider;
  }

  public static j4.a_2 kwaiApiProvider(SingletonComponentImpl component) {
    return component.provideKwaiApiProvider;
  }

  public static j4.a_2 livePlatformEntryPointProvider(SingletonComponentImpl component) {
    return component.provideLivePlatformEntryPointProvider;
  }

  public static j4.a_2 onAirBluetoothApiProvider(SingletonComponentImpl component) {
    return component.provideOnAirBluetoothApiProvider;
  }

  public static j4.a_2 onAirResponseParserProvider(SingletonComponentImpl component) {
    return component.provideOnAirResponseParserProvider;
  }

  public static j4.a_2 twitchApiProvider(SingletonComponentImpl component) {
    return component.provideTwitchApiProvider;
  }

  /**
   * Not cached, so each call builds a new DeviceApi, though it reuses the single device
   * OkHttpClient.
   */
  private DeviceApi hisiApi() {
    return Brave7ApiFactory_ProvideBrave7ApiFactory.provideBrave7Api((OkHttpClient) provideDeviceOkhttpClientProvider.get());
  }

  /**
   * Order matters only for field assignment; the ids passed to SingletonSwitchingProvider pick the
   * binding and do not follow field order, e.g. the Kwai platform uses id 0 while the default
   * client uses id 2. Nothing is built here because DoubleCheck defers creation to the first
   * get().
   */
  private void initialize(final g4.a_2 applicationContextModuleParam) {
    // Every id from 0 to 18 is used exactly once; reusing an id would make two fields yield the
    // same object.
    this.provideDefaultOkhttpClientProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 2));
    this.provideKwaiApiProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 1));
    this.provideKwaiLivePlatformProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 0));
    this.provideDouyinPlatformProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 3));
    this.provideYoutubePlatformProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 4));
    this.provideFacebookPlatformProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 5));
    this.provideTwitchApiProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 7));
    this.provideTwitchPlatformProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 6));
    this.providePelberexOkhttpClientProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 9));
    this.providePelberexLiveApiProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 8));
    this.provideHostInterceptorProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 11));
    this.provideDeviceOkhttpClientProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 10));
    this.provideDownloadApiProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 12));
    this.provideDeviceEventRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 15));
    this.provideOnAirResponseParserProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 16));
    this.provideBluetoothServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 14));
    this.provideOnAirBluetoothApiProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 13));
    this.provideLivePlatformEntryPointProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 17));
    this.provideAppDatabaseProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 18));
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set means no Boolean was contributed for this flag.
    return Collections.emptySet();
  }

  @Override
  public void injectApp(App app) {
    // Only the refresh-token API is injected into the application object.
    injectApp2(app);
  }

  @Override
  public f4.b_2 retainedComponentBuilder() {
    // The trailing 0 only selects the public constructor.
    return new ActivityRetainedComponentBuilderImpl(singletonCImpl, 0);
  }

  @Override
  public f4.d_2 serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(singletonCImpl, 0);
  }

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
   * Unlike the other getters this is not cached: each call returns a new repository built over a
   * new hisiApi().
   */
  @Override
  public HisiWifiRepository getBrave7Repository() {
    return Brave7RepositoryFactory_ProvideBrave7RepositoryFactory.provideBrave7Repository(g4.c.provideContext(applicationContextModule), hisiApi(), (FileDownloadApi) provideDownloadApiProvider.get(), (HostInterceptor) provideHostInterceptorProvider.get());
  }

  @Override
  public OnAirBluetoothApi getOnAirApi() {
    return (OnAirBluetoothApi) provideOnAirBluetoothApiProvider.get();
  }

  /**
   * Returns the same instance it received, after setting its fields.
   */
  private App injectApp2(App instance) {
    App_MembersInjector.injectRefreshTokenApi(instance, (CloudApi) providePelberexLiveApiProvider.get());
    return instance;
  }
}
