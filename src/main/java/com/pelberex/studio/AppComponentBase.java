/*
 * Defines the application-level component as one abstract type that satisfies several entry-point
 * interfaces at once: live platforms, device and repository access, the fragment context fix,
 * retained and service component builders, and app injection. Each abstract method re-declares an
 * inherited one, so a single concrete subclass supplies every binding in one place. Callers
 * holding any one of those interfaces reach the same component instance. It keeps no state and has
 * no behaviour of its own.
 */
package com.pelberex.studio;

import com.pelberex.platform.douyin.DouyinPlatform;
import com.pelberex.platform.facebook.FaceBookPlatform;
import com.pelberex.platform.kuaishou.KwaiLivePlatform;
import com.pelberex.platform.twitch.TwitchPlatform;
import com.pelberex.platform.youtube.YoutubePlatform;
import com.pelberex.studio.di.DeviceComponent;
import com.pelberex.studio.repository.HisiWifiRepository;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;

import java.util.Set;

import com.pelberex.platform.di.LivePlatformEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppComponentBase implements LivePlatformEntryPoint, ApplicationInjector, DeviceComponent, com.pelberex.studio.di.RepositoryEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
  @Override
  public abstract HisiWifiRepository getBrave7Repository();

  @Override
  public abstract DouyinPlatform getDouyinPlatform();

  @Override
  public abstract FaceBookPlatform getFacebookPlatform();

  @Override
  public abstract KwaiLivePlatform getKwaiLivePlatform();

  @Override
  public abstract OnAirBluetoothApi getOnAirApi();

  @Override
  public abstract TwitchPlatform getTwitchPlatform();

  @Override
  public abstract YoutubePlatform getYoutubePlatform();

  /**
   * Raw Set return type, so the element type is not checked at this level.
   */
  @Override
  public abstract Set getDisableFragmentGetContextFix();

  /**
   * Source of builders for retained-scope components, one per retained activity scope request.
   */
  @Override
  public abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder();

  @Override
  public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder();

  @Override
  public abstract void injectApp(App app);
}
