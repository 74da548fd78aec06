package com.pelberex.studio;

import com.pelberex.platform.kuaishou.KwaiAPi;
import com.pelberex.platform.twitch.TwitchApi;
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper;
import com.pelberex.studio.di.ProvidePelberexLiveApiFactory;
import com.pelberex.studio.di.ProvidePelberexOkhttpClientFactory;
import com.pelberex.studio.di.ProvideAppDatabaseFactory;
import com.pelberex.studio.di.ProvideBluetoothServiceFactory;
import com.pelberex.studio.di.ProvideDefaultOkhttpClientFactory;
import com.pelberex.studio.di.ProvideDeviceEventRepositoryFactory;
import com.pelberex.studio.di.ProvideDeviceOkhttpClientFactory;
import com.pelberex.studio.di.ProvideDownloadApiFactory;
import com.pelberex.studio.di.ProvideHostInterceptorFactory;
import com.pelberex.studio.di.ProvideOnAirBluetoothApiFactory;
import com.pelberex.studio.di.ProvideOnAirResponseParserFactory;
import com.pelberex.studio.repository.DeviceEventRepository;
import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser;
import com.pelberex.studio.repository.http.HostInterceptor;

import liveplatform.ProvideDouyinPlatformFactory;
import liveplatform.ProvideFacebookPlatformFactory;
import liveplatform.ProvideKwaiApiFactory;
import liveplatform.ProvideKwaiLivePlatformFactory;
import liveplatform.ProvideLivePlatformEntryPointFactory;
import liveplatform.ProvideTwitchApiFactory;
import liveplatform.ProvideTwitchPlatformFactory;
import liveplatform.ProvideYoutubePlatformFactory;
import okhttp3.OkHttpClient;

/** Creates the singleton binding selected by {@code id}. */
public final class SingletonProviderFactory implements j4.a_2 {
  /**
   * Component that owns the cached providers this factory reads its dependencies from.
   */
  private final SingletonComponentImpl singletonCImpl;

  /**
   * Selects which binding get builds; valid values are 0 through 18.
   */
  private final int id;

  public SingletonProviderFactory(SingletonComponentImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  /**
   * Builds a new instance for the binding chosen by id, reading dependencies from the component's
   * providers so shared singletons are reused.
   */
  @Override
  public Object get() {
    // Any id outside 0 to 18 reaches the default branch and throws AssertionError with that id.
    switch (id) {
      case 0:
      // Depends on the provider behind case 1, which in turn depends on the default OkHttp client
      // from case 2.
      return ProvideKwaiLivePlatformFactory.provideKwaiLivePlatform(g4.b_2.provideApplication(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (KwaiAPi) SingletonComponentImpl.getProvideKwaiApiProvider(singletonCImpl).get());

      case 1:
      return ProvideKwaiApiFactory.provideKwaiApi((OkHttpClient) SingletonComponentImpl.getProvideDefaultOkhttpClientProvider(singletonCImpl).get());

      case 2:
      return ProvideDefaultOkhttpClientFactory.provideDefaultOkhttpClient();

      case 3:
      return ProvideDouyinPlatformFactory.provideDouyinPlatform(g4.b_2.provideApplication(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)));

      case 4:
      return ProvideYoutubePlatformFactory.provideYoutubePlatform();

      case 5:
      return ProvideFacebookPlatformFactory.provideFacebookPlatform();

      case 6:
      // Depends on the Twitch API from case 7, which uses the same default OkHttp client as case
      // 1.
      return ProvideTwitchPlatformFactory.provideTwitchPlatform((TwitchApi) SingletonComponentImpl.getProvideTwitchApiProvider(singletonCImpl).get());

      case 7:
      return ProvideTwitchApiFactory.provideTwitchApi((OkHttpClient) SingletonComponentImpl.getProvideDefaultOkhttpClientProvider(singletonCImpl).get());

      case 8:
      // Uses the separate client from case 9, not the default client, so its HTTP settings can
      // differ.
      return ProvidePelberexLiveApiFactory.providePelberexLiveApi((OkHttpClient) SingletonComponentImpl.getProvidePelberexOkhttpClientProvider(singletonCImpl).get());

      case 9:
      return ProvidePelberexOkhttpClientFactory.providePelberexOkhttpClient();

      case 10:
      // The device client is built with the host interceptor from case 11.
      return ProvideDeviceOkhttpClientFactory.provideDeviceOkhttpClient((HostInterceptor) SingletonComponentImpl.getProvideHostInterceptorProvider(singletonCImpl).get());

      case 11:
      return ProvideHostInterceptorFactory.provideHostInterceptor();

      case 12:
      return ProvideDownloadApiFactory.provideDownloadApi();

      case 13:
      // Requires both the Bluetooth service from case 14 and the response parser from case 16;
      // case 14 also uses that parser.
      return ProvideOnAirBluetoothApiFactory.provideOnAirBluetoothApi((LeBluetoothServiceHelper) SingletonComponentImpl.getProvideBluetoothServiceProvider(singletonCImpl).get(), (BluetoothResponseParser) SingletonComponentImpl.getProvideOnAirResponseParserProvider(singletonCImpl).get());

      case 14:
      // Receives the application context plus the event repository from case 15 and the parser
      // from case 16.
      return ProvideBluetoothServiceFactory.provideBluetoothService(g4.c.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (DeviceEventRepository) SingletonComponentImpl.getProvideDeviceEventRepositoryProvider(singletonCImpl).get(), (BluetoothResponseParser) SingletonComponentImpl.getProvideOnAirResponseParserProvider(singletonCImpl).get());

      case 15:
      return ProvideDeviceEventRepositoryFactory.provideDeviceEventRepository();

      case 16:
      return ProvideOnAirResponseParserFactory.provideOnAirResponseParser();

      case 17:
      return ProvideLivePlatformEntryPointFactory.provideLivePlatformEntryPoint(g4.c.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)));

      case 18:
      return ProvideAppDatabaseFactory.provideAppDatabase(g4.c.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)));

      default: throw new AssertionError(id);
    }
  }
}
