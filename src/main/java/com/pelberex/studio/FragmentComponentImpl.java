/*
 * Fills dependencies into fragments within one activity's fragment scope. Each public inject
 * method either returns at once, for fragment types that need nothing, or forwards to a private
 * helper. That helper pulls objects from SingletonComponentImpl's static provider accessors and
 * hands them to the fragment's MembersInjector setter. The component keeps the singleton,
 * activity-retained and activity components it was built from, and passes all three plus itself to
 * the view-with-fragment builder. ViewModel factory lookups are answered by the activity
 * component.
 */
package com.pelberex.studio;

import androidx.fragment.app.Fragment;

import com.pelberex.studio.repository.http.HostInterceptor;
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper;
import com.pelberex.studio.repository.DeviceEventRepository;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;
import com.pelberex.studio.ui.device.control.DeviceHomeFragment;
import com.pelberex.studio.ui.device.control.DevicePageFragment;
import com.pelberex.studio.ui.device.control.DeviceHomeFragmentMembersInjector;
import com.pelberex.studio.ui.device.control.page.DeviceConsoleFragment;
import com.pelberex.studio.ui.device.control.page.DeviceConsoleFragmentMembersInjector;
import com.pelberex.studio.ui.device.gallery.DeviceGalleryFragment;
import com.pelberex.studio.ui.device.gallery.DeviceVideoPlayerFragment;
import com.pelberex.studio.ui.device.gallery.DeviceVideoPlayerMembersInjector;
import com.pelberex.studio.ui.device.preview.DevicePreviewConsoleFragment;
import com.pelberex.studio.ui.device.preview.DevicePreviewConsoleMembersInjector;
import com.pelberex.studio.ui.device.setting.DeviceInfoFragment;
import com.pelberex.studio.ui.device.setting.DeviceInfoFragmentMembersInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingFovFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingFovFragmentMembersInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingFragmentMembersInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingHdrValueFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingIPValueFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingScreenLightFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingScreenLightFragmentMembersInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingValueFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingVideoResolutionFragment;
import com.pelberex.studio.ui.live.AuthPlatformFragment;
import com.pelberex.studio.ui.live.EditLiveParamsFragment;
import com.pelberex.studio.ui.live.EditLiveParamsFragmentMembersInjector;
import com.pelberex.studio.ui.live.ReadyPublishLiveFragment;
import com.pelberex.studio.ui.live.ReadyPublishLiveFragmentMembersInjector;
import com.pelberex.studio.ui.live.SelectPlatformFragment;
import com.pelberex.studio.ui.mine.MineFragment;
import com.pelberex.studio.ui.wifi.WifiScanFragment;

public final class FragmentComponentImpl extends FragmentInjectorBase {
  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Self reference, passed to the view-with-fragment builder as the fragment-level parent.
   */
  private final FragmentComponentImpl fragmentCImpl = this;

  private final ActivityComponentImpl activityCImpl;

  private final SingletonComponentImpl singletonCImpl;

  /**
   * Public entry point. The trailing int is ignored; it only gives this constructor a signature
   * distinct from the private one it forwards to.
   */
  public FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      Fragment fragmentParam, int unused) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
  }

  /**
   * Stores only the three parent components. The fragment argument is not kept, so a fragment
   * reaches this class solely as the argument of an inject method.
   */
  private FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      Fragment fragmentParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;


  }

  /**
   * There is no ViewModel factory at this level: the lookup goes to the activity component, so
   * fragments get whatever that component returns.
   */
  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder(
      ) {
    // A new builder is created on each call and receives all four components, with this one as the
    // direct parent. The trailing 0 fills the builder constructor's int slot.
    return new FragmentViewComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
  }

  /**
   * This empty body sets nothing on the fragment and leaves the instance untouched. The same holds
   * for the gallery, page, HDR, IP, value and video-resolution setting, mine, select-platform and
   * Wi-Fi scan fragments.
   */
  @Override
  public void injectAuthPlatformFragment(AuthPlatformFragment authPlatformFragment) {
  }

  /**
   * Each non-empty override forwards to a same-named helper with a 2 suffix and drops the instance
   * that helper returns.
   */
  @Override
  public void injectDeviceConsoleFragment(DeviceConsoleFragment deviceConsoleFragment) {
    injectDeviceConsoleFragment2(deviceConsoleFragment);
  }

  @Override
  public void injectDeviceGalleryFragment(DeviceGalleryFragment deviceGalleryFragment) {
  }

  @Override
  public void injectDeviceHomeFragment(DeviceHomeFragment deviceHomeFragment) {
    injectDeviceHomeFragment2(deviceHomeFragment);
  }

  @Override
  public void injectDeviceInfoFragment(DeviceInfoFragment deviceInfoFragment) {
    injectDeviceInfoFragment2(deviceInfoFragment);
  }

  @Override
  public void injectDevicePageFragment(DevicePageFragment devicePageFragment) {
  }

  @Override
  public void injectDevicePreviewConsoleFragment(
      DevicePreviewConsoleFragment devicePreviewConsoleFragment) {
    injectDevicePreviewConsoleFragment2(devicePreviewConsoleFragment);
  }

  @Override
  public void injectDeviceSettingFovFragment(DeviceSettingFovFragment deviceSettingFovFragment) {
    injectDeviceSettingFovFragment2(deviceSettingFovFragment);
  }

  @Override
  public void injectDeviceSettingFragment(DeviceSettingFragment deviceSettingFragment) {
    injectDeviceSettingFragment2(deviceSettingFragment);
  }

  @Override
  public void injectDeviceSettingHdrValueFragment(
      DeviceSettingHdrValueFragment deviceSettingHdrValueFragment) {
  }

  @Override
  public void injectDeviceSettingIPValueFragment(
      DeviceSettingIPValueFragment deviceSettingIPValueFragment) {
  }

  @Override
  public void injectDeviceSettingScreenLightFragment(
      DeviceSettingScreenLightFragment deviceSettingScreenLightFragment) {
    injectDeviceSettingScreenLightFragment2(deviceSettingScreenLightFragment);
  }

  @Override
  public void injectDeviceSettingValueFragment(
      DeviceSettingValueFragment deviceSettingValueFragment) {
  }

  @Override
  public void injectDeviceSettingVideoResolutionFragment(
      DeviceSettingVideoResolutionFragment deviceSettingVideoResolutionFragment) {
  }

  @Override
  public void injectDeviceVideoPlayerFragment(
      DeviceVideoPlayerFragment deviceVideoPlayerFragment) {
    injectDeviceVideoPlayerFragment2(deviceVideoPlayerFragment);
  }

  @Override
  public void injectEditLiveParamsFragment(EditLiveParamsFragment editLiveParamsFragment) {
    injectEditLiveParamsFragment2(editLiveParamsFragment);
  }

  @Override
  public void injectMineFragment(MineFragment mineFragment) {
  }

  @Override
  public void injectReadyPublishLiveFragment(
      ReadyPublishLiveFragment readyPublishLiveFragment) {
    injectReadyPublishLiveFragment2(readyPublishLiveFragment);
  }

  @Override
  public void injectSelectPlatformFragment(SelectPlatformFragment selectPlatformFragment) {
  }

  @Override
  public void injectWifiScanFragment(WifiScanFragment wifiScanFragment) {
  }

  /**
   * Calls get on the singleton HostInterceptor provider at injection time and writes the result
   * into the fragment. The cast throws ClassCastException if the provider yields another type. The
   * helper returns the instance so calls can chain, although the public wrapper ignores it.
   */
  private DeviceConsoleFragment injectDeviceConsoleFragment2(
      DeviceConsoleFragment instance) {
    DeviceConsoleFragmentMembersInjector.injectHostInterceptor(instance, (HostInterceptor) SingletonComponentImpl.hostInterceptorProvider(singletonCImpl).get());
    return instance;
  }

  private DeviceHomeFragment injectDeviceHomeFragment2(
      DeviceHomeFragment instance) {
    // The Bluetooth service helper comes from bluetoothServiceProvider, and its get result is
    // narrowed to LeBluetoothServiceHelper.
    DeviceHomeFragmentMembersInjector.injectLeBluetoothServiceHelper(instance, (LeBluetoothServiceHelper) SingletonComponentImpl.bluetoothServiceProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Injects two members in a fixed order: first the OnAirBluetoothApi, then the
   * LeBluetoothServiceHelper. Each comes from a separate provider get call, and both are set
   * before the method returns.
   */
  private DeviceInfoFragment injectDeviceInfoFragment2(DeviceInfoFragment instance) {
    DeviceInfoFragmentMembersInjector.injectOnAirBluetoothApi(instance, (OnAirBluetoothApi) SingletonComponentImpl.onAirBluetoothApiProvider(singletonCImpl).get());
    DeviceInfoFragmentMembersInjector.injectLeBluetoothServiceHelper(instance, (LeBluetoothServiceHelper) SingletonComponentImpl.bluetoothServiceProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Follows the same pattern as the console fragment: the preview console receives the
   * HostInterceptor from the singleton provider.
   */
  private DevicePreviewConsoleFragment injectDevicePreviewConsoleFragment2(
      DevicePreviewConsoleFragment instance) {
    DevicePreviewConsoleMembersInjector.injectHostInterceptor(instance, (HostInterceptor) SingletonComponentImpl.hostInterceptorProvider(singletonCImpl).get());
    return instance;
  }

  private DeviceSettingFovFragment injectDeviceSettingFovFragment2(
      DeviceSettingFovFragment instance) {
    // The field-of-view and screen-light setting fragments each take only the OnAirBluetoothApi,
    // from the same onAirBluetoothApiProvider.
    DeviceSettingFovFragmentMembersInjector.injectOnAirBluetoothApi(instance, (OnAirBluetoothApi) SingletonComponentImpl.onAirBluetoothApiProvider(singletonCImpl).get());
    return instance;
  }

  private DeviceSettingFragment injectDeviceSettingFragment2(DeviceSettingFragment instance) {
    // The same deviceEventRepositoryProvider also feeds the video player, live-parameter and
    // ready-to-publish fragments. Changing the type that provider yields affects all four casts.
    DeviceSettingFragmentMembersInjector.injectEventRepository(instance, (DeviceEventRepository) SingletonComponentImpl.deviceEventRepositoryProvider(singletonCImpl).get());
    return instance;
  }

  private DeviceSettingScreenLightFragment injectDeviceSettingScreenLightFragment2(
      DeviceSettingScreenLightFragment instance) {
    DeviceSettingScreenLightFragmentMembersInjector.injectOnAirBluetoothApi(instance, (OnAirBluetoothApi) SingletonComponentImpl.onAirBluetoothApiProvider(singletonCImpl).get());
    return instance;
  }

  private DeviceVideoPlayerFragment injectDeviceVideoPlayerFragment2(
      DeviceVideoPlayerFragment instance) {
    // This setter is named injectDeviceEventRepository, not injectEventRepository like the other
    // repository injections. Match the name in the MembersInjector class when editing.
    DeviceVideoPlayerMembersInjector.injectDeviceEventRepository(instance, (DeviceEventRepository) SingletonComponentImpl.deviceEventRepositoryProvider(singletonCImpl).get());
    return instance;
  }

  private EditLiveParamsFragment injectEditLiveParamsFragment2(EditLiveParamsFragment instance) {
    EditLiveParamsFragmentMembersInjector.injectEventRepository(instance, (DeviceEventRepository) SingletonComponentImpl.deviceEventRepositoryProvider(singletonCImpl).get());
    return instance;
  }

  private ReadyPublishLiveFragment injectReadyPublishLiveFragment2(
      ReadyPublishLiveFragment instance) {
    ReadyPublishLiveFragmentMembersInjector.injectEventRepository(instance, (DeviceEventRepository) SingletonComponentImpl.deviceEventRepositoryProvider(singletonCImpl).get());
    return instance;
  }
}
