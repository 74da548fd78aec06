/*
 * Holds one provider per view model for a single view model scope and exposes them as a map keyed
 * by fully qualified class name. The constructor stores the parents, the SavedStateHandle and the
 * module, then initialize creates eighteen SwitchingProvider instances, each given this component
 * and an index from 0 to 17. getHiltViewModelMap pairs each provider with its class-name key. The
 * static accessors let code holding a ViewModelComponentImpl read its SavedStateHandle or obtain
 * an IDeviceRepository built from it.
 */
package com.pelberex.studio;

import androidx.lifecycle.SavedStateHandle;

import com.pelberex.studio.di.DeviceRepositoryModule;
import com.pelberex.studio.di.DeviceRepositoryFactory;
import com.pelberex.studio.repository.IDeviceRepository;

import dagger.internal.MapBuilder;

import java.util.Map;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;

public final class ViewModelComponentImpl extends ViewModelFactoryBase {
  /**
   * Root parent; handed to every SwitchingProvider and used to reach the application context
   * module.
   */
  private final SingletonComponentImpl singletonComponentImpl;

  /**
   * Retained-scope parent, handed to every SwitchingProvider.
   */
  private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  /**
   * Initialized before the constructor body runs, so initialize passes a non-null reference to
   * each SwitchingProvider.
   */
  private final ViewModelComponentImpl viewModelComponentImpl = this;

  /**
   * This scope's handle from the builder; read by iDeviceRepository and the static
   * savedStateHandle accessor.
   */
  private final SavedStateHandle savedStateHandle;

  /**
   * Module instance passed to DeviceRepositoryFactory on every repository request.
   */
  private final DeviceRepositoryModule viewModelModule;

  /**
   * Each Provider field below is assigned once in initialize and read by getHiltViewModelMap; all
   * stay null until initialize has run.
   */
  private Provider consoleViewModelProvider;

  private Provider deviceLivePlatformViewModelProvider;

  private Provider deviceLiveViewModelProvider;

  private Provider devicePreviewViewModelProvider;

  private Provider deviceSettingHdrViewModelProvider;

  private Provider deviceSettingIPViewModelProvider;

  private Provider deviceSettingValueViewModelProvider;

  private Provider deviceSettingVideoResolutionViewModelProvider;

  private Provider deviceSettingViewModelProvider;

  private Provider deviceViewModelProvider;

  private Provider loginViewModelProvider;

  private Provider logoutIdentityAuthViewModelProvider;

  private Provider mainViewModelProvider;

  private Provider oldDeviceMediaViewModelProvider;

  private Provider qRCodePCLoginModelProvider;

  private Provider resetPasswordViewModelProvider;

  private Provider updateFirmwareViewModelProvider;

  private Provider wifiScanViewModelProvider;

  /**
   * Public entry used by the view model component builder; it forwards the parents, module, handle
   * and lifecycle to the private constructor.
   */
  public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      DeviceRepositoryModule viewModelModule, SavedStateHandle savedStateHandleParam,
      ViewModelLifecycle viewModelLifecycleParam, int unused) {
    this(singletonComponentImpl, activityRetainedComponentImpl, viewModelModule, savedStateHandleParam,
        viewModelLifecycleParam);
  }

  /**
   * The parent fields must be assigned before initialize, because every SwitchingProvider is built
   * from them; the module and handle are stored for iDeviceRepository.
   */
  private ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      DeviceRepositoryModule viewModelModule, SavedStateHandle savedStateHandleParam,
      ViewModelLifecycle viewModelLifecycleParam) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    this.savedStateHandle = savedStateHandleParam;
    this.viewModelModule = viewModelModule;
    initialize(viewModelModule, savedStateHandleParam, viewModelLifecycleParam);

  }

  /**
   * Static accessor that exposes the private handle to code given this component.
   */
  public static SavedStateHandle savedStateHandle(ViewModelComponentImpl viewModelComponentImpl) {
    return viewModelComponentImpl.savedStateHandle;
  }

  /**
   * Static wrapper around the private iDeviceRepository; each call asks the module factory again,
   * with no caching in this class.
   */
  public static IDeviceRepository deviceRepository(ViewModelComponentImpl viewModelComponentImpl) {
    return viewModelComponentImpl.iDeviceRepository();
  }

  /**
   * Resolves the application Context from the singleton component's ApplicationContextModule and
   * passes it, with the module and this scope's SavedStateHandle, to DeviceRepositoryFactory.
   */
  private IDeviceRepository iDeviceRepository() {
    return DeviceRepositoryFactory.provideDeviceRepository(viewModelModule, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonComponentImpl)), savedStateHandle);
  }

  /**
   * Creates the eighteen providers with indexes 0 to 17, in the same order as the entries in
   * getHiltViewModelMap. The index is the only argument that differs between them, so it alone
   * distinguishes one provider from another; keep each index paired with its field. For example
   * index 12 goes to mainViewModelProvider, which the map stores under
   * com.pelberex.studio.MainViewModel.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DeviceRepositoryModule viewModelModule,
      final SavedStateHandle savedStateHandle,
      final ViewModelLifecycle viewModelLifecycle) {
    this.consoleViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
    this.deviceLivePlatformViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
    this.deviceLiveViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
    this.devicePreviewViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
    this.deviceSettingHdrViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
    this.deviceSettingIPViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
    this.deviceSettingValueViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
    this.deviceSettingVideoResolutionViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
    this.deviceSettingViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
    this.deviceViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
    this.loginViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
    this.logoutIdentityAuthViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
    this.mainViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
    this.oldDeviceMediaViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
    this.qRCodePCLoginModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
    this.resetPasswordViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
    this.updateFirmwareViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
    this.wifiScanViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
  }

  /**
   * Builds a map from view model class name to provider, sized 18 to match the 18 put calls. It
   * holds providers, not view models, so nothing is created until a caller invokes get on an
   * entry. Each call builds a new map over the same provider instances.
   */
  @Override
  public Map getHiltViewModelMap() {
    return MapBuilder.<String, Provider>newMapBuilder(18).put("com.pelberex.studio.ui.device.control.page.ConsoleViewModel", consoleViewModelProvider).put("com.pelberex.studio.ui.live.DeviceLivePlatformViewModel", deviceLivePlatformViewModelProvider).put("com.pelberex.studio.ui.live.DeviceLiveViewModel", deviceLiveViewModelProvider).put("com.pelberex.studio.ui.device.preview.DevicePreviewViewModel", devicePreviewViewModelProvider).put("com.pelberex.studio.ui.device.setting.DeviceSettingHdrViewModel", deviceSettingHdrViewModelProvider).put("com.pelberex.studio.ui.device.setting.DeviceSettingIPViewModel", deviceSettingIPViewModelProvider).put("com.pelberex.studio.ui.device.setting.DeviceSettingValueViewModel", deviceSettingValueViewModelProvider).put("com.pelberex.studio.ui.device.setting.DeviceSettingVideoResolutionViewModel", deviceSettingVideoResolutionViewModelProvider).put("com.pelberex.studio.ui.device.setting.DeviceSettingViewModel", deviceSettingViewModelProvider).put("com.pelberex.studio.ui.device.control.DeviceViewModel", deviceViewModelProvider).put("com.pelberex.studio.ui.user.LoginViewModel", loginViewModelProvider).put("com.pelberex.studio.ui.user.LogoutIdentityAuthViewModel", logoutIdentityAuthViewModelProvider).put("com.pelberex.studio.MainViewModel", mainViewModelProvider).put("com.pelberex.studio.ui.device.gallery.OldDeviceMediaViewModel", oldDeviceMediaViewModelProvider).put("com.pelberex.studio.ui.user.QRCodePCLoginModel", qRCodePCLoginModelProvider).put("com.pelberex.studio.ui.user.ResetPasswordViewModel", resetPasswordViewModelProvider).put("com.pelberex.studio.ui.device.control.page.UpdateFirmwareViewModel", updateFirmwareViewModelProvider).put("com.pelberex.studio.ui.wifi.WifiScanViewModel", wifiScanViewModelProvider).build();
  }
}
