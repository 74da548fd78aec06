/*
 * Declares the single method used to inject dependencies into a ReadyPublishLiveFragment.
 */
package com.pelberex.studio.ui.live;

public interface ReadyPublishLiveFragmentInjector {
  void injectReadyPublishLiveFragment(ReadyPublishLiveFragment readyPublishLiveFragment);
}
