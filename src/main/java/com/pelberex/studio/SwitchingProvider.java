/*
 * Builds one of eighteen ViewModel classes, chosen by an integer id fixed at construction. get()
 * switches on the id and constructs a new instance on every call. Dependencies come from the
 * singleton component's cached providers, read through SingletonComponentImpl's static accessors,
 * so they are shared by all ViewModels built here. SavedStateHandle and the device repository are
 * read through viewModelCImpl instead. Ids 0 to 17 are valid; any other id fails with an
 * AssertionError only when get() is called, not at construction.
 */
package com.pelberex.studio;

import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper;
import com.pelberex.studio.repository.DeviceEventRepository;
import com.pelberex.studio.repository.api.CloudApi;
import com.pelberex.studio.repository.api.FileDownloadApi;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;
import com.pelberex.studio.repository.db.AppDatabase;
import com.pelberex.studio.repository.http.HostInterceptor;
import com.pelberex.studio.ui.device.control.DeviceViewModel;
import com.pelberex.studio.ui.device.control.page.ConsoleViewModel;
import com.pelberex.studio.ui.device.control.page.UpdateFirmwareViewModel;
import com.pelberex.studio.ui.device.gallery.OldDeviceMediaViewModel;
import com.pelberex.studio.ui.device.preview.DevicePreviewViewModel;
import com.pelberex.studio.ui.device.setting.DeviceSettingHdrViewModel;
import com.pelberex.studio.ui.device.setting.DeviceSettingIPViewModel;
import com.pelberex.studio.ui.device.setting.DeviceSettingValueViewModel;
import com.pelberex.studio.ui.device.setting.DeviceSettingVideoResolutionViewModel;
import com.pelberex.studio.ui.device.setting.DeviceSettingViewModel;
import com.pelberex.studio.ui.live.DeviceLivePlatformViewModel;
import com.pelberex.studio.ui.live.DeviceLiveViewModel;
import com.pelberex.studio.ui.user.LoginViewModel;
import com.pelberex.studio.ui.user.LogoutIdentityAuthViewModel;
import com.pelberex.studio.ui.user.QRCodePCLoginModel;
import com.pelberex.studio.ui.user.ResetPasswordViewModel;
import com.pelberex.studio.ui.wifi.WifiScanViewModel;

import com.pelberex.platform.di.LivePlatformEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Only ids 3, 4, 6, 7, 13 and 17 read this component; every other id draws on singletonCImpl
   * alone.
   */
  private final ViewModelComponentImpl viewModelCImpl;

  /**
   * The id is final, so one SwitchingProvider always builds the same class.
   */
  private final int id;

  /**
   * The constructor only stores references: nothing is built and the id is not checked until
   * get().
   */
  public SwitchingProvider(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ViewModelComponentImpl viewModelCImpl,
      int id) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  /**
   * Arguments are evaluated left to right, so on a first request each singleton is created while
   * building whichever ViewModel asks first, and later requests reuse it. The casts on raw
   * Provider.get() results are where a binding of the wrong type would fail.
   */
  @Override
  public Object get() {
    switch (id) {
      // Id 0 needs the Application plus five singletons: the CloudApi comes from the singleton
      // provider built with id 8, and the live platform entry point from id 17.
      case 0: // com.pelberex.studio.ui.device.control.page.ConsoleViewModel
      return new ConsoleViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.applicationContextModule(singletonCImpl)), (OnAirBluetoothApi) SingletonComponentImpl.onAirBluetoothApiProvider(singletonCImpl).get(), (HostInterceptor) SingletonComponentImpl.hostInterceptorProvider(singletonCImpl).get(), (DeviceEventRepository) SingletonComponentImpl.deviceEventRepositoryProvider(singletonCImpl).get(), (CloudApi) SingletonComponentImpl.pelberexLiveApiProvider(singletonCImpl).get(), (LivePlatformEntryPoint) SingletonComponentImpl.livePlatformEntryPointProvider(singletonCImpl).get());

      // Id 1 uses the same singletons as id 0 except HostInterceptor, passed in a different order.
      case 1: // com.pelberex.studio.ui.live.DeviceLivePlatformViewModel
      return new DeviceLivePlatformViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.applicationContextModule(singletonCImpl)), (DeviceEventRepository) SingletonComponentImpl.deviceEventRepositoryProvider(singletonCImpl).get(), (OnAirBluetoothApi) SingletonComponentImpl.onAirBluetoothApiProvider(singletonCImpl).get(), (CloudApi) SingletonComponentImpl.pelberexLiveApiProvider(singletonCImpl).get(), (LivePlatformEntryPoint) SingletonComponentImpl.livePlatformEntryPointProvider(singletonCImpl).get());

      case 2: // com.pelberex.studio.ui.live.DeviceLiveViewModel
      return new DeviceLiveViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.applicationContextModule(singletonCImpl)), (OnAirBluetoothApi) SingletonComponentImpl.onAirBluetoothApiProvider(singletonCImpl).get(), (DeviceEventRepository) SingletonComponentImpl.deviceEventRepositoryProvider(singletonCImpl).get());

      // The SavedStateHandle is read through viewModelCImpl, not from the singleton component.
      case 3: // com.pelberex.studio.ui.device.preview.DevicePreviewViewModel
      return new DevicePreviewViewModel(ViewModelComponentImpl.savedStateHandle(viewModelCImpl), (OnAirBluetoothApi) SingletonComponentImpl.onAirBluetoothApiProvider(singletonCImpl).get());

      case 4: // com.pelberex.studio.ui.device.setting.DeviceSettingHdrViewModel
      return new DeviceSettingHdrViewModel(ViewModelComponentImpl.savedStateHandle(viewModelCImpl), (OnAirBluetoothApi) SingletonComponentImpl.onAirBluetoothApiProvider(singletonCImpl).get(), (DeviceEventRepository) SingletonComponentImpl.deviceEventRepositoryProvider(singletonCImpl).get());

      case 5: // com.pelberex.studio.ui.device.setting.DeviceSettingIPViewModel
      return new DeviceSettingIPViewModel((OnAirBluetoothApi) SingletonComponentImpl.onAirBluetoothApiProvider(singletonCImpl).get());

      case 6: // com.pelberex.studio.ui.device.setting.DeviceSettingValueViewModel
      return new DeviceSettingValueViewModel(ViewModelComponentImpl.savedStateHandle(viewModelCImpl), (OnAirBluetoothApi) SingletonComponentImpl.onAirBluetoothApiProvider(singletonCImpl).get(), (DeviceEventRepository) SingletonComponentImpl.deviceEventRepositoryProvider(singletonCImpl).get());

      case 7: // com.pelberex.studio.ui.device.setting.DeviceSettingVideoResolutionViewModel
      return new DeviceSettingVideoResolutionViewModel(ViewModelComponentImpl.savedStateHandle(viewModelCImpl), (OnAirBluetoothApi) SingletonComponentImpl.onAirBluetoothApiProvider(singletonCImpl).get(), (DeviceEventRepository) SingletonComponentImpl.deviceEventRepositoryProvider(singletonCImpl).get());

      case 8: // com.pelberex.studio.ui.device.setting.DeviceSettingViewModel
      return new DeviceSettingViewModel((OnAirBluetoothApi) SingletonComponentImpl.onAirBluetoothApiProvider(singletonCImpl).get(), (DeviceEventRepository) SingletonComponentImpl.deviceEventRepositoryProvider(singletonCImpl).get());

      // Id 9 is the only case that uses AppDatabase (singleton id 18) and
      // LeBluetoothServiceHelper, which comes from the bluetoothService provider (singleton id
      // 14).
      case 9: // com.pelberex.studio.ui.device.control.DeviceViewModel
      return new DeviceViewModel((AppDatabase) SingletonComponentImpl.appDatabaseProvider(singletonCImpl).get(), (LeBluetoothServiceHelper) SingletonComponentImpl.bluetoothServiceProvider(singletonCImpl).get(), (OnAirBluetoothApi) SingletonComponentImpl.onAirBluetoothApiProvider(singletonCImpl).get(), (DeviceEventRepository) SingletonComponentImpl.deviceEventRepositoryProvider(singletonCImpl).get());

      // Ids 10, 11, 12, 14 and 15 take only the CloudApi, so all of them work through the same
      // cached instance.
      case 10: // com.pelberex.studio.ui.user.LoginViewModel
      return new LoginViewModel((CloudApi) SingletonComponentImpl.pelberexLiveApiProvider(singletonCImpl).get());

      case 11: // com.pelberex.studio.ui.user.LogoutIdentityAuthViewModel
      return new LogoutIdentityAuthViewModel((CloudApi) SingletonComponentImpl.pelberexLiveApiProvider(singletonCImpl).get());

      case 12: // com.pelberex.studio.MainViewModel
      return new MainViewModel((CloudApi) SingletonComponentImpl.pelberexLiveApiProvider(singletonCImpl).get());

      // Id 13 is the only case that reads deviceRepository from viewModelCImpl;
      // ViewModelComponentBuilderImpl.build() gives each ViewModel component a new
      // DeviceRepositoryModule.
      case 13: // com.pelberex.studio.ui.device.gallery.OldDeviceMediaViewModel
      return new OldDeviceMediaViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.applicationContextModule(singletonCImpl)), ViewModelComponentImpl.deviceRepository(viewModelCImpl), (OnAirBluetoothApi) SingletonComponentImpl.onAirBluetoothApiProvider(singletonCImpl).get());

      case 14: // com.pelberex.studio.ui.user.QRCodePCLoginModel
      return new QRCodePCLoginModel((CloudApi) SingletonComponentImpl.pelberexLiveApiProvider(singletonCImpl).get());

      case 15: // com.pelberex.studio.ui.user.ResetPasswordViewModel
      return new ResetPasswordViewModel((CloudApi) SingletonComponentImpl.pelberexLiveApiProvider(singletonCImpl).get());

      // getBrave7Repository has no cached provider, so each UpdateFirmwareViewModel gets a
      // repository from a fresh factory call. Its other four arguments are shared singletons.
      case 16: // com.pelberex.studio.ui.device.control.page.UpdateFirmwareViewModel
      return new UpdateFirmwareViewModel((OnAirBluetoothApi) SingletonComponentImpl.onAirBluetoothApiProvider(singletonCImpl).get(), singletonCImpl.getBrave7Repository(), (HostInterceptor) SingletonComponentImpl.hostInterceptorProvider(singletonCImpl).get(), (CloudApi) SingletonComponentImpl.pelberexLiveApiProvider(singletonCImpl).get(), (FileDownloadApi) SingletonComponentImpl.downloadApiProvider(singletonCImpl).get());

      // Id 17 uses no singleton providers: only the Application and the SavedStateHandle read
      // through viewModelCImpl.
      case 17: // com.pelberex.studio.ui.wifi.WifiScanViewModel
      return new WifiScanViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.applicationContextModule(singletonCImpl)), ViewModelComponentImpl.savedStateHandle(viewModelCImpl));

      // This branch is reached only for ids outside 0..17, and the id becomes the message: id 18
      // fails with AssertionError("18").
      default: throw new AssertionError(id);
    }
  }
}
