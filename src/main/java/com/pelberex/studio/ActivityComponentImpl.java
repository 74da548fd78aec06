/*
 * Acts as the activity-level container: it injects activities, hands out builders for fragment and
 * view child components, and supplies the view model key set and factory. It keeps the singleton
 * and retained parents and passes them, plus itself, to every child builder, so fragment and view
 * components share one parent chain. Of the inject methods, only the two device activity ones set
 * anything, each writing the DeviceEventRepository taken from the singleton component's provider.
 * The view model path joins the strings from getViewModelKeys with a fresh
 * ViewModelComponentBuilderImpl.
 */
package com.pelberex.studio;

import android.app.Activity;

import com.pelberex.studio.base.DeviceNavigationHostActivity;
import com.pelberex.studio.base.DeviceNavigationHostActivityMembersInjector;
import com.pelberex.studio.base.NavigationHostActivity;
import com.pelberex.studio.repository.DeviceEventRepository;
import com.pelberex.studio.ui.device.control.page.ConsoleViewModelClassNameFactory;
import com.pelberex.studio.ui.device.control.page.UpdateFirmwareViewModelClassNameFactory;
import com.pelberex.studio.ui.device.control.DeviceViewModelClassNameFactory;
import com.pelberex.studio.ui.device.gallery.ViewModelNameProvider;
import com.pelberex.studio.ui.device.preview.DevicePreviewActivity;
import com.pelberex.studio.ui.device.preview.DevicePreviewActivityMembersInjector;
import com.pelberex.studio.ui.device.preview.DevicePreviewViewModelNameProvider;
import com.pelberex.studio.ui.device.setting.DeviceSettingHdrViewModelKeyFactory;
import com.pelberex.studio.ui.device.setting.DeviceSettingIPViewModelKeyFactory;
import com.pelberex.studio.ui.device.setting.DeviceSettingValueViewModelKeyFactory;
import com.pelberex.studio.ui.device.setting.DeviceSettingVideoResolutionViewModelKeyFactory;
import com.pelberex.studio.ui.device.setting.DeviceSettingViewModelKeyFactory;
import com.pelberex.studio.ui.live.DeviceLivePlatformViewModelClassFactory;
import com.pelberex.studio.ui.live.DeviceLiveViewModelClassFactory;
import com.pelberex.studio.ui.user.LoginActivity;
import com.pelberex.studio.ui.user.LoginViewModelNameFactory;
import com.pelberex.studio.ui.user.LogoutIdentityAuthActivity;
import com.pelberex.studio.ui.user.LogoutIdentityAuthViewModelNameFactory;
import com.pelberex.studio.ui.user.QRCodePCLoginActivity;
import com.pelberex.studio.ui.user.QRCodePCLoginModelNameFactory;
import com.pelberex.studio.ui.user.QRCodeScanActivity;
import com.pelberex.studio.ui.user.ResetPasswordActivity;
import com.pelberex.studio.ui.user.ResetPasswordViewModelNameFactory;
import com.pelberex.studio.ui.wifi.WifiScanViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.internal.SetBuilder;

import java.util.Set;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public final class ActivityComponentImpl extends AppInjectorComponent {
  /**
   * Root parent; forwarded to every child builder and used to reach the DeviceEventRepository
   * provider.
   */
  private final SingletonComponentImpl singletonComponentImpl;

  /**
   * Retained-scope parent, passed unchanged to the fragment, view and view model builders.
   */
  private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  /**
   * A field initializer runs before the constructor body, so this already equals this instance
   * when any method hands it to a child builder.
   */
  private final ActivityComponentImpl activityComponentImpl = this;

  /**
   * Public entry used by ActivityComponentBuilderImpl.build; it forwards the parents and the
   * activity to the private constructor.
   */
  public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity, int unused) {
    this(singletonComponentImpl, activityRetainedComponentImpl, activity);
  }

  /**
   * Stores the two parent references that the child builders and the inject helpers read.
   */
  private ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;


  }

  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
  }

  @Override
  public void injectLogoutIdentityAuthActivity(LogoutIdentityAuthActivity logoutIdentityAuthActivity) {
  }

  @Override
  public void injectQRCodeScanActivity(QRCodeScanActivity qrCodeScanActivity) {
  }

  @Override
  public void injectNavigationHostActivity(NavigationHostActivity navigationHostActivity) {
  }

  @Override
  public void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity) {
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
  }

  @Override
  public void injectQRCodePCLoginActivity(QRCodePCLoginActivity qRCodePCLoginActivity) {
  }

  /**
   * Delegates to a private helper that writes the repository field on the activity.
   */
  @Override
  public void injectDeviceNavigationHostActivity(
      DeviceNavigationHostActivity deviceNavigationHostActivity) {
    injectDeviceNavigationHostActivity2(deviceNavigationHostActivity);
  }

  /**
   * Same pattern as the navigation host activity: the preview activity gets its repository from
   * the singleton provider.
   */
  @Override
  public void injectDevicePreviewActivity(DevicePreviewActivity devicePreviewActivity) {
    injectDevicePreviewActivity2(devicePreviewActivity);
  }

  /**
   * Returns a new builder on each call; the builder receives this component as its activity
   * parent, so fragments built from it resolve through this activity's component.
   */
  @Override
  public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 0);
  }

  /**
   * Like fragmentComponentBuilder, but for views attached directly to the activity; each call
   * returns a new builder.
   */
  @Override
  public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 0);
  }

  /**
   * Fetches the repository from the singleton component's provider at injection time and writes it
   * through the members injector, casting to the type that injector takes. Returns the same
   * instance it received.
   */
  private DeviceNavigationHostActivity injectDeviceNavigationHostActivity2(
      DeviceNavigationHostActivity instance) {
    DeviceNavigationHostActivityMembersInjector.injectDeviceEventRepository(instance, (DeviceEventRepository) SingletonComponentImpl.deviceEventRepositoryProvider(singletonComponentImpl).get());
    return instance;
  }

  /**
   * Mirrors injectDeviceNavigationHostActivity2; whether two injections receive the same
   * repository object depends on the singleton provider, not on this method.
   */
  private DevicePreviewActivity injectDevicePreviewActivity2(DevicePreviewActivity instance) {
    DevicePreviewActivityMembersInjector.injectDeviceEventRepository(instance, (DeviceEventRepository) SingletonComponentImpl.deviceEventRepositoryProvider(singletonComponentImpl).get());
    return instance;
  }

  /**
   * Pairs the key set from getViewModelKeys with a newly created ViewModelComponentBuilderImpl; in
   * Hilt's factory, the set decides which view model classes are built through a view model
   * component's provider map.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, 0));
  }

  /**
   * A fresh builder per call, sharing the singleton and retained parents; its interface takes a
   * SavedStateHandle and a ViewModelLifecycle before build.
   */
  @Override
  public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, 0);
  }

  /**
   * Builds a set of view model class-name strings, sized 18 to match the 18 add calls. For example
   * MainViewModelKeyProvider.provide returns com.pelberex.studio.MainViewModel, which is also the
   * key of mainViewModelProvider in ViewModelComponentImpl's map. Being a Set, two providers
   * returning the same string would leave fewer than 18 entries.
   */
  @Override
  public Set<String> getViewModelKeys() {
    return SetBuilder.<String>newSetBuilder(18).add(ConsoleViewModelClassNameFactory.provide()).add(DeviceLivePlatformViewModelClassFactory.provide()).add(DeviceLiveViewModelClassFactory.provide()).add(DevicePreviewViewModelNameProvider.provide()).add(DeviceSettingHdrViewModelKeyFactory.provide()).add(DeviceSettingIPViewModelKeyFactory.provide()).add(DeviceSettingValueViewModelKeyFactory.provide()).add(DeviceSettingVideoResolutionViewModelKeyFactory.provide()).add(DeviceSettingViewModelKeyFactory.provide()).add(DeviceViewModelClassNameFactory.provide()).add(LoginViewModelNameFactory.provide()).add(LogoutIdentityAuthViewModelNameFactory.provide()).add(MainViewModelKeyProvider.provide()).add(ViewModelNameProvider.provide()).add(QRCodePCLoginModelNameFactory.provide()).add(ResetPasswordViewModelNameFactory.provide()).add(UpdateFirmwareViewModelClassNameFactory.provide()).add(WifiScanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
  }
}
