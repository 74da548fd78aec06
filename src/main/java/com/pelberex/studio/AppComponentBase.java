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

import app.platform.LivePlatformEntryPoint;

/**
 * Root component contract: each abstract getter is an entry point through which code outside
 * injection reaches a singleton binding.
 */
public abstract class AppComponentBase implements LivePlatformEntryPoint, ApplicationInjector, DeviceComponent, d4.a_2, dagger.hilt.android.internal.managers.o_2, dagger.hilt.android.internal.managers.q_2, i4.a_2 {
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
   * Raw Set, so callers see no element type.
   */
  @Override
  public abstract Set getDisableFragmentGetContextFix();

  @Override
  public abstract f4.b_2 retainedComponentBuilder();

  @Override
  public abstract f4.d_2 serviceComponentBuilder();

  @Override
  public abstract void injectApp(App app);
}
