/*
 * Builds the objects the singleton component hands out, choosing one by a fixed integer. get()
 * switches on id, calls the matching module factory method, and fetches any inputs through the
 * component's other providers, so asking for one object can first build the objects it depends on.
 * Ids 0 to 18 are handled, and any other id fails. SingletonComponentImpl holds the shared state,
 * and each instance keeps only a reference to it and its own id.
 */
package com.pelberex.studio;

import com.pelberex.platform.kuaishou.KwaiAPi;
import com.pelberex.platform.twitch.TwitchApi;
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper;
import com.pelberex.studio.di.PelberexLiveApiFactory;
import com.pelberex.studio.di.PelberexOkhttpClientFactory;
import com.pelberex.studio.di.AppDatabaseFactory;
import com.pelberex.studio.di.BluetoothServiceFactory;
import com.pelberex.studio.di.DefaultOkhttpClientFactory;
import com.pelberex.studio.di.DeviceEventRepositoryFactory;
import com.pelberex.studio.di.DeviceOkhttpClientFactory;
import com.pelberex.studio.di.DownloadApiFactory;
import com.pelberex.studio.di.HostInterceptorFactory;
import com.pelberex.studio.di.OnAirBluetoothApiFactory;
import com.pelberex.studio.di.OnAirResponseParserFactory;
import com.pelberex.studio.repository.DeviceEventRepository;
import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser;
import com.pelberex.studio.repository.http.HostInterceptor;

import com.pelberex.platform.di.AppModule_ProvideDouyinPlatformFactory;
import com.pelberex.platform.di.AppModule_ProvideFacebookPlatformFactory;
import com.pelberex.platform.di.AppModule_ProvideKwaiApiFactory;
import com.pelberex.platform.di.AppModule_ProvideKwaiLivePlatformFactory;
import com.pelberex.platform.di.AppModule_ProvideLivePlatformEntryPointFactory;
import com.pelberex.platform.di.AppModule_ProvideTwitchApiFactory;
import com.pelberex.platform.di.AppModule_ProvideTwitchPlatformFactory;
import com.pelberex.platform.di.AppModule_ProvideYoutubePlatformFactory;
import okhttp3.OkHttpClient;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;

/** Creates the singleton binding selected by {@code id}. */
public final class SingletonProviderFactory implements Provider {
  /**
   * Read only through SingletonComponentImpl's static accessors, which give get() the
   * application-context module and the providers for dependencies.
   */
  private final SingletonComponentImpl singletonCImpl;

  /**
   * Set at construction and never changed, so one instance always yields the same kind of object.
   * Valid values are 0 to 18.
   */
  private final int id;

  /**
   * Stores both arguments without checking them, so an id outside 0 to 18 is only noticed when
   * get() runs.
   */
  public SingletonProviderFactory(SingletonComponentImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  /**
   * Calls the matching factory on every call, and the switch caches nothing. Repeated calls on one
   * instance each ask the factory again. The raw Provider makes the result an Object, which is why
   * results taken from other providers are cast below.
   */
  @Override
  public Object get() {
    switch (id) {
      case 0:
      // Needs the Application from the context module and a KwaiAPi, so kwaiApiProvider's get()
      // runs first and may in turn build its own HTTP client.
      return AppModule_ProvideKwaiLivePlatformFactory.provideKwaiLivePlatform(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.applicationContextModule(singletonCImpl)), (KwaiAPi) SingletonComponentImpl.kwaiApiProvider(singletonCImpl).get());

      case 1:
      // Example of chaining: id 1 asks defaultOkhttpClientProvider for a client and passes it to
      // provideKwaiApi. Id 7 follows the same path for the Twitch API.
      return AppModule_ProvideKwaiApiFactory.provideKwaiApi((OkHttpClient) SingletonComponentImpl.defaultOkhttpClientProvider(singletonCImpl).get());

      case 2:
      // Like ids 4, 5, 9, 11, 12, 15 and 16, this needs nothing from the component and calls a
      // no-argument factory.
      return DefaultOkhttpClientFactory.provideDefaultOkhttpClient();

      case 3:
      // Takes the Application from the context module, as id 0 does, while ids 14, 17 and 18 take
      // the plain Context from the same module.
      return AppModule_ProvideDouyinPlatformFactory.provideDouyinPlatform(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.applicationContextModule(singletonCImpl)));

      case 4:
      return AppModule_ProvideYoutubePlatformFactory.provideYoutubePlatform();

      case 5:
      return AppModule_ProvideFacebookPlatformFactory.provideFacebookPlatform();

      case 6:
      // Gets its TwitchApi from twitchApiProvider before calling the factory.
      return AppModule_ProvideTwitchPlatformFactory.provideTwitchPlatform((TwitchApi) SingletonComponentImpl.twitchApiProvider(singletonCImpl).get());

      case 7:
      return AppModule_ProvideTwitchApiFactory.provideTwitchApi((OkHttpClient) SingletonComponentImpl.defaultOkhttpClientProvider(singletonCImpl).get());

      case 8:
      // Uses pelberexOkhttpClientProvider rather than the default client provider that ids 1 and 7
      // use.
      return PelberexLiveApiFactory.providePelberexLiveApi((OkHttpClient) SingletonComponentImpl.pelberexOkhttpClientProvider(singletonCImpl).get());

      case 9:
      return PelberexOkhttpClientFactory.providePelberexOkhttpClient();

      case 10:
      // Builds the device client around a HostInterceptor fetched from hostInterceptorProvider.
      return DeviceOkhttpClientFactory.provideDeviceOkhttpClient((HostInterceptor) SingletonComponentImpl.hostInterceptorProvider(singletonCImpl).get());

      case 11:
      return HostInterceptorFactory.provideHostInterceptor();

      case 12:
      return DownloadApiFactory.provideDownloadApi();

      case 13:
      // Needs two providers, the Bluetooth service helper and the response parser. Either cast
      // throws ClassCastException if its provider returns another type.
      return OnAirBluetoothApiFactory.provideOnAirBluetoothApi((LeBluetoothServiceHelper) SingletonComponentImpl.bluetoothServiceProvider(singletonCImpl).get(), (BluetoothResponseParser) SingletonComponentImpl.onAirResponseParserProvider(singletonCImpl).get());

      case 14:
      // Takes three inputs in argument order: context, DeviceEventRepository and
      // BluetoothResponseParser. Java evaluates arguments left to right, so the repository
      // provider's get() runs before the parser provider's get().
      return BluetoothServiceFactory.provideBluetoothService(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)), (DeviceEventRepository) SingletonComponentImpl.deviceEventRepositoryProvider(singletonCImpl).get(), (BluetoothResponseParser) SingletonComponentImpl.onAirResponseParserProvider(singletonCImpl).get());

      case 15:
      return DeviceEventRepositoryFactory.provideDeviceEventRepository();

      case 16:
      return OnAirResponseParserFactory.provideOnAirResponseParser();

      case 17:
      // Needs only the plain Context, like the database case after it.
      return AppModule_ProvideLivePlatformEntryPointFactory.provideLivePlatformEntryPoint(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)));

      case 18:
      return AppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)));

      // Any id other than 0 to 18 ends here. For example, id 19 throws an AssertionError whose
      // message is 19.
      default: throw new AssertionError(id);
    }
  }
}
