/*
 * Declares the activity-level dependency-injection component as an abstract class that joins one
 * injector interface per activity with Hilt's ActivityComponent and the entry points Hilt's
 * activity code uses to get view-model factories and to build fragment and view child components.
 * Every member is abstract, so a concrete subclass supplies the actual wiring. The @Override on
 * each method shows that one of the implemented interfaces already declares it, so repeating it
 * here adds no behavior.
 */
package com.pelberex.studio;

import com.pelberex.studio.base.DeviceNavigationHostActivity;
import com.pelberex.studio.base.DeviceNavigationHostActivityInjector;
import com.pelberex.studio.base.NavigationHostActivity;
import com.pelberex.studio.base.NavigationHostActivityInjector;
import com.pelberex.studio.ui.device.preview.DevicePreviewActivity;
import com.pelberex.studio.ui.device.preview.DevicePreviewActivityInjector;
import com.pelberex.studio.ui.user.LoginActivity;
import com.pelberex.studio.ui.user.LoginActivityInjector;
import com.pelberex.studio.ui.user.LogoutIdentityAuthActivity;
import com.pelberex.studio.ui.user.LogoutIdentityAuthActivityInjector;
import com.pelberex.studio.ui.user.QRCodePCLoginActivity;
import com.pelberex.studio.ui.user.QRCodePCLoginActivityInjector;
import com.pelberex.studio.ui.user.QRCodeScanActivity;
import com.pelberex.studio.ui.user.QRCodeScanActivityInjector;
import com.pelberex.studio.ui.user.ResetPasswordActivity;
import com.pelberex.studio.ui.user.ResetPasswordActivityInjector;

import java.util.Set;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Implementing GeneratedComponent and ActivityComponent lets Hilt treat an instance as an
 * activity's component. Each entry-point interface adds one of the builder or factory getters
 * below, and an abstract class may leave them without a body.
 */
public abstract class AppInjectorComponent implements MainActivityInjector,DeviceNavigationHostActivityInjector,NavigationHostActivityInjector,DevicePreviewActivityInjector,LoginActivityInjector,LogoutIdentityAuthActivityInjector,QRCodePCLoginActivityInjector,QRCodeScanActivityInjector,ResetPasswordActivityInjector,ActivityComponent,DefaultViewModelFactories.ActivityEntryPoint,HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,FragmentComponentManager.FragmentComponentBuilderEntryPoint,ViewComponentManager.ViewComponentBuilderEntryPoint,GeneratedComponent {
  /**
   * Sets the injectable fields of the given activity from this component's bindings. Each inject
   * method takes exactly its own activity type, and there is one for each of the nine activity
   * injectors in the implements list.
   */
  @Override
  public abstract void injectMainActivity(MainActivity mainActivity);

  @Override
  public abstract void injectDeviceNavigationHostActivity(
      DeviceNavigationHostActivity deviceNavigationHostActivity);

  @Override
  public abstract void injectNavigationHostActivity(NavigationHostActivity navigationHostActivity);

  @Override
  public abstract void injectDevicePreviewActivity(DevicePreviewActivity devicePreviewActivity);

  @Override
  public abstract void injectLoginActivity(LoginActivity loginActivity);

  @Override
  public abstract void injectLogoutIdentityAuthActivity(
      LogoutIdentityAuthActivity logoutIdentityAuthActivity);

  @Override
  public abstract void injectQRCodePCLoginActivity(QRCodePCLoginActivity qRCodePCLoginActivity);

  @Override
  public abstract void injectQRCodeScanActivity(QRCodeScanActivity qRCodeScanActivity);

  @Override
  public abstract void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);

  /**
   * Returns a builder for a view-level child component, which ViewComponentManager reaches through
   * ViewComponentBuilderEntryPoint.
   */
  @Override
  public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();

  /**
   * Supplies the view-model component builder that the HiltViewModelFactory creator entry point
   * requires.
   */
  @Override
  public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder();

  /**
   * Fragment counterpart of viewComponentBuilder, reached by FragmentComponentManager through
   * FragmentComponentBuilderEntryPoint.
   */
  @Override
  public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

  /**
   * Required by DefaultViewModelFactories.ActivityEntryPoint: the returned object produces the
   * default view-model factories for the activity.
   */
  @Override
  public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  /**
   * Raw Set with no element type, so callers see its elements as Object and need an unchecked cast
   * to use them.
   */
  @Override
  public abstract Set getViewModelKeys();
}
