/*
 * Gathers into one abstract type the member-injection methods for twenty fragment classes, along
 * with the fragment-scope entry points Hilt looks up, so a single fragment component object can
 * serve every one of those fragments. Each fragment type has its own injector interface and its
 * own injectX method, and a concrete subclass supplies the bodies. Besides injection, the type
 * hands out the factory source behind fragment ViewModels and the builder for views that need
 * fragment bindings. The type declares no fields, so it holds no state of its own.
 */
package com.pelberex.studio;

import com.pelberex.studio.ui.device.control.DeviceHomeFragment;
import com.pelberex.studio.ui.device.control.DeviceHomeFragmentInjector;
import com.pelberex.studio.ui.device.control.DevicePageFragment;
import com.pelberex.studio.ui.device.control.DevicePageFragmentInjector;
import com.pelberex.studio.ui.device.control.page.ConsoleFragmentInjector;
import com.pelberex.studio.ui.device.control.page.DeviceConsoleFragment;
import com.pelberex.studio.ui.device.gallery.DeviceGalleryFragment;
import com.pelberex.studio.ui.device.gallery.DeviceGalleryFragmentInjector;
import com.pelberex.studio.ui.device.gallery.DeviceVideoPlayerFragment;
import com.pelberex.studio.ui.device.gallery.DeviceVideoPlayerFragmentInjector;
import com.pelberex.studio.ui.device.preview.DevicePreviewConsoleFragment;
import com.pelberex.studio.ui.device.preview.DevicePreviewConsoleFragmentInjector;
import com.pelberex.studio.ui.device.setting.DeviceInfoFragment;
import com.pelberex.studio.ui.device.setting.DeviceInfoFragmentInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingFovFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingFovFragmentInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingFragmentInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingHdrValueFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingHdrValueFragmentInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingIPValueFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingIPValueFragmentInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingScreenLightFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingScreenLightFragmentInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingValueFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingValueFragmentInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingVideoResolutionFragment;
import com.pelberex.studio.ui.device.setting.DeviceSettingVideoResolutionFragmentInjector;
import com.pelberex.studio.ui.live.AuthPlatformFragment;
import com.pelberex.studio.ui.live.AuthPlatformFragmentInjector;
import com.pelberex.studio.ui.live.EditLiveParamsFragment;
import com.pelberex.studio.ui.live.EditLiveParamsFragmentInjector;
import com.pelberex.studio.ui.live.ReadyPublishLiveFragment;
import com.pelberex.studio.ui.live.ReadyPublishLiveFragmentInjector;
import com.pelberex.studio.ui.live.SelectPlatformFragment;
import com.pelberex.studio.ui.live.SelectPlatformFragmentInjector;
import com.pelberex.studio.ui.mine.MineFragment;
import com.pelberex.studio.ui.mine.MineFragmentInjector;
import com.pelberex.studio.ui.wifi.WifiScanFragment;
import com.pelberex.studio.ui.wifi.WifiScanFragment_GeneratedInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Every interface listed here obliges the concrete subclass to implement its method. The abstract
 * redeclarations below only restate those obligations, so removing an interface also removes that
 * fragment's injection path.
 */
public abstract class FragmentInjectorBase implements DeviceHomeFragmentInjector, DevicePageFragmentInjector, ConsoleFragmentInjector, DeviceGalleryFragmentInjector, DeviceVideoPlayerFragmentInjector, DevicePreviewConsoleFragmentInjector, DeviceInfoFragmentInjector, DeviceSettingFovFragmentInjector, DeviceSettingFragmentInjector, DeviceSettingHdrValueFragmentInjector, DeviceSettingIPValueFragmentInjector, DeviceSettingScreenLightFragmentInjector, DeviceSettingValueFragmentInjector, DeviceSettingVideoResolutionFragmentInjector, AuthPlatformFragmentInjector, EditLiveParamsFragmentInjector, ReadyPublishLiveFragmentInjector, SelectPlatformFragmentInjector, MineFragmentInjector, WifiScanFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * ViewComponentManager asks the fragment component for this builder when a view needs fragment
   * bindings. Such a view's component is then created under this fragment's component rather than
   * the activity's.
   */
  @Override
  public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

  /**
   * DefaultViewModelFactories uses this to wrap the fragment's default ViewModel factory, so
   * ViewModels requested from these fragments can be built with injected dependencies.
   */
  @Override
  public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  /**
   * This is member injection: the fragment instance already exists, so the subclass writes
   * bindings into it and returns nothing.
   */
  @Override
  public abstract void injectAuthPlatformFragment(AuthPlatformFragment fragment);

  /**
   * ConsoleFragmentInjector declares this method, and the interface name differs from the fragment
   * class name, so trace this path by the method name.
   */
  @Override
  public abstract void injectDeviceConsoleFragment(DeviceConsoleFragment fragment);

  @Override
  public abstract void injectDeviceGalleryFragment(DeviceGalleryFragment fragment);

  @Override
  public abstract void injectDeviceHomeFragment(DeviceHomeFragment fragment);

  @Override
  public abstract void injectDeviceInfoFragment(DeviceInfoFragment fragment);

  @Override
  public abstract void injectDevicePageFragment(DevicePageFragment fragment);

  @Override
  public abstract void injectDevicePreviewConsoleFragment(DevicePreviewConsoleFragment fragment);

  /**
   * Each method has a distinct name, so a call is matched by its name rather than by overload
   * resolution on the fragment's type.
   */
  @Override
  public abstract void injectDeviceSettingFovFragment(DeviceSettingFovFragment fragment);

  @Override
  public abstract void injectDeviceSettingFragment(DeviceSettingFragment fragment);

  @Override
  public abstract void injectDeviceSettingHdrValueFragment(DeviceSettingHdrValueFragment fragment);

  @Override
  public abstract void injectDeviceSettingIPValueFragment(DeviceSettingIPValueFragment fragment);

  @Override
  public abstract void injectDeviceSettingScreenLightFragment(DeviceSettingScreenLightFragment fragment);

  @Override
  public abstract void injectDeviceSettingValueFragment(DeviceSettingValueFragment fragment);

  @Override
  public abstract void injectDeviceSettingVideoResolutionFragment(DeviceSettingVideoResolutionFragment fragment);

  @Override
  public abstract void injectDeviceVideoPlayerFragment(DeviceVideoPlayerFragment fragment);

  @Override
  public abstract void injectEditLiveParamsFragment(EditLiveParamsFragment fragment);

  @Override
  public abstract void injectMineFragment(MineFragment fragment);

  @Override
  public abstract void injectReadyPublishLiveFragment(ReadyPublishLiveFragment fragment);

  @Override
  public abstract void injectSelectPlatformFragment(SelectPlatformFragment fragment);

  /**
   * This method comes from WifiScanFragment_GeneratedInjector, the only listed interface not named
   * in the XFragmentInjector pattern. Its contract is the same single inject call.
   */
  @Override
  public abstract void injectWifiScanFragment(WifiScanFragment fragment);
}
