/*
 * Declares the component tree: a singleton root and nested subcomponents, each an abstract class
 * whose annotation lists its modules and whose interfaces list the injectors and entry points it
 * serves. Parents reach children only through small builder modules: each names one subcomponent
 * and binds its Builder to the framework builder type, and the parent installs that module.
 * SingletonC installs ActivityRetainedC and ServiceC; ActivityRetainedC installs ActivityC and
 * ViewModelC; ActivityC installs FragmentC and ViewC; FragmentC installs ViewWithFragmentC. So the
 * main chain runs Singleton, ActivityRetained, Activity, Fragment, ViewWithFragment, with Service,
 * View and ViewModel as side branches.
 */
package com.pelberex.studio;

import com.pelberex.platform.di.AppModule;
import com.pelberex.platform.di.LivePlatformEntryPoint;
import com.pelberex.studio.base.DeviceNavigationHostActivity_GeneratedInjector;
import com.pelberex.studio.base.NavigationHostActivity_GeneratedInjector;
import com.pelberex.studio.di.ActivityModule;
import com.pelberex.studio.di.DeviceRepositoryModule;
import com.pelberex.studio.di.HttpModule;
import com.pelberex.studio.di.RepositoryEntryPoint;
import com.pelberex.studio.di.ViewModelModule;
import com.pelberex.studio.ui.device.control.DeviceHomeFragmentInjector;
import com.pelberex.studio.ui.device.control.DevicePageFragmentInjector;
import com.pelberex.studio.ui.device.control.DeviceViewModel_HiltModules;
import com.pelberex.studio.ui.device.control.page.ConsoleViewModel_HiltModules;
import com.pelberex.studio.ui.device.control.page.DeviceConsoleFragment_GeneratedInjector;
import com.pelberex.studio.ui.device.control.page.UpdateFirmwareViewModel_HiltModules;
import com.pelberex.studio.ui.device.gallery.DeviceGalleryFragment_GeneratedInjector;
import com.pelberex.studio.ui.device.gallery.DeviceVideoPlayerFragment_GeneratedInjector;
import com.pelberex.studio.ui.device.gallery.OldDeviceMediaViewModel_HiltModules;
import com.pelberex.studio.ui.device.preview.DevicePreviewActivity_GeneratedInjector;
import com.pelberex.studio.ui.device.preview.DevicePreviewConsoleFragment_GeneratedInjector;
import com.pelberex.studio.ui.device.preview.DevicePreviewViewModel_HiltModules;
import com.pelberex.studio.ui.device.setting.DeviceInfoFragment_GeneratedInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingFovFragment_GeneratedInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingFragment_GeneratedInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingHdrValueFragment_GeneratedInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingHdrViewModel_HiltModules;
import com.pelberex.studio.ui.device.setting.DeviceSettingScreenLightFragment_GeneratedInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingValueFragment_GeneratedInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingValueViewModel_HiltModules;
import com.pelberex.studio.ui.device.setting.DeviceSettingVideoResolutionFragment_GeneratedInjector;
import com.pelberex.studio.ui.device.setting.DeviceSettingVideoResolutionViewModel_HiltModules;
import com.pelberex.studio.ui.device.setting.DeviceSettingViewModel_HiltModules;
import com.pelberex.studio.ui.live.AuthPlatformFragment_GeneratedInjector;
import com.pelberex.studio.ui.live.DeviceLivePlatformViewModel_HiltModules;
import com.pelberex.studio.ui.live.DeviceLiveViewModel_HiltModules;
import com.pelberex.studio.ui.live.EditLiveParamsFragment_GeneratedInjector;
import com.pelberex.studio.ui.live.ReadyPublishLiveFragment_GeneratedInjector;
import com.pelberex.studio.ui.live.SelectPlatformFragment_GeneratedInjector;
import com.pelberex.studio.ui.test.TwitchTestActivity_GeneratedInjector;
import com.pelberex.studio.ui.wifi.WifiScanFragment_GeneratedInjector;
import com.pelberex.studio.ui.wifi.WifiScanViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A class listing all the Hilt components and builders.
 */
public final class App_HiltComponents {
  /**
   * The private constructor means the class is never instantiated; it only groups the nested
   * modules and components.
   */
  private App_HiltComponents() {
  }

  /**
   * Installed in SingletonC, beside both AppModule classes (platform.di and studio.di), HttpModule
   * and DeviceRepositoryModule; naming ActivityRetainedC under subcomponents makes it a child of
   * SingletonC.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in FragmentC, which makes ViewWithFragmentC a child of the fragment level, not
   * of the activity.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    /**
     * A request for ViewWithFragmentComponentBuilder made within FragmentC resolves to
     * ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so each ServiceC sits directly under the application component and
   * can see its bindings, but none from activities.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  static interface ServiceCBuilderModule {
    /**
     * Binding ServiceComponentBuilder here is what SingletonC's ServiceComponentBuilderEntryPoint
     * interface hands out.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC inherits activity bindings but none from any fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  static interface ViewCBuilderModule {
    /**
     * A request for ViewComponentBuilder inside an activity component resolves to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, making each FragmentC a child of an activity component and able to use
   * its bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  static interface FragmentCBuilderModule {
    /**
     * ActivityC exposes this builder through its FragmentComponentBuilderEntryPoint interface.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not SingletonC, so every ActivityC sits below a retained
   * component and sees its bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  static interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC exposes this builder through its ActivityComponentBuilderEntryPoint
     * interface.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC next to the view-model KeyModules, so ViewModelC is a sibling
   * branch to ActivityC rather than beneath it, and sees no activity bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    /**
     * A request for ViewModelComponentBuilder inside a retained component resolves to
     * ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          AppModule.class,
          com.pelberex.studio.di.AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DeviceRepositoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HttpModule.class
      }
  )
  public abstract static class SingletonC implements LivePlatformEntryPoint, App_GeneratedInjector, RepositoryEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceC installs no modules of its own, so a service component offers only what it inherits
     * from SingletonC.
     */
    @Subcomponent.Builder
    static interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ConsoleViewModel_HiltModules.KeyModule.class,
          DeviceLivePlatformViewModel_HiltModules.KeyModule.class,
          DeviceLiveViewModel_HiltModules.KeyModule.class,
          DevicePreviewViewModel_HiltModules.KeyModule.class,
          DeviceSettingHdrViewModel_HiltModules.KeyModule.class,
          DeviceSettingValueViewModel_HiltModules.KeyModule.class,
          DeviceSettingVideoResolutionViewModel_HiltModules.KeyModule.class,
          DeviceSettingViewModel_HiltModules.KeyModule.class,
          DeviceViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          OldDeviceMediaViewModel_HiltModules.KeyModule.class,
          UpdateFirmwareViewModel_HiltModules.KeyModule.class,
          WifiScanViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedC installs the KeyModule of each of its twelve view models, while the
    // matching BindsModules sit in ViewModelC; the two lists name the same view models, so a new
    // view model belongs in both.
    @Subcomponent.Builder
    static interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the ViewWithFragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * ViewWithFragmentC adds no modules; it only passes down what the fragment, activity and
     * higher components provide.
     */
    @Subcomponent.Builder
    static interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC has no modules of its own and, since its builder is bound in ActivityC, hangs off the
     * activity rather than a fragment.
     */
    @Subcomponent.Builder
    static interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view model.
   */
  @Subcomponent(
      modules = {
          ConsoleViewModel_HiltModules.BindsModule.class,
          DeviceLivePlatformViewModel_HiltModules.BindsModule.class,
          DeviceLiveViewModel_HiltModules.BindsModule.class,
          DevicePreviewViewModel_HiltModules.BindsModule.class,
          DeviceSettingHdrViewModel_HiltModules.BindsModule.class,
          DeviceSettingValueViewModel_HiltModules.BindsModule.class,
          DeviceSettingVideoResolutionViewModel_HiltModules.BindsModule.class,
          DeviceSettingViewModel_HiltModules.BindsModule.class,
          DeviceViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          OldDeviceMediaViewModel_HiltModules.BindsModule.class,
          UpdateFirmwareViewModel_HiltModules.BindsModule.class,
          ViewModelModule.class,
          WifiScanViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelC holds each view model's BindsModule plus ViewModelModule; its
    // ViewModelFactoriesEntryPoint interface is how HiltViewModelFactory reads view-model
    // providers from a component built through this Builder.
    @Subcomponent.Builder
    static interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, DeviceNavigationHostActivity_GeneratedInjector, NavigationHostActivity_GeneratedInjector, DevicePreviewActivity_GeneratedInjector, TwitchTestActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityC implements the injectors of five activities (MainActivity,
    // DeviceNavigationHostActivity, NavigationHostActivity, DevicePreviewActivity,
    // TwitchTestActivity) and installs ActivityModule with the Fragment and View builder modules.
    @Subcomponent.Builder
    static interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements DeviceHomeFragmentInjector, DevicePageFragmentInjector, DeviceConsoleFragment_GeneratedInjector, DeviceGalleryFragment_GeneratedInjector, DeviceVideoPlayerFragment_GeneratedInjector, DevicePreviewConsoleFragment_GeneratedInjector, DeviceInfoFragment_GeneratedInjector, DeviceSettingFovFragment_GeneratedInjector, DeviceSettingFragment_GeneratedInjector, DeviceSettingHdrValueFragment_GeneratedInjector, DeviceSettingScreenLightFragment_GeneratedInjector, DeviceSettingValueFragment_GeneratedInjector, DeviceSettingVideoResolutionFragment_GeneratedInjector, AuthPlatformFragment_GeneratedInjector, EditLiveParamsFragment_GeneratedInjector, ReadyPublishLiveFragment_GeneratedInjector, SelectPlatformFragment_GeneratedInjector, WifiScanFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * FragmentC implements eighteen fragment injector interfaces, two without the
     * _GeneratedInjector suffix (DeviceHomeFragmentInjector, DevicePageFragmentInjector); its only
     * module is the ViewWithFragment builder module.
     */
    @Subcomponent.Builder
    static interface Builder extends FragmentComponentBuilder {
    }
  }
}
