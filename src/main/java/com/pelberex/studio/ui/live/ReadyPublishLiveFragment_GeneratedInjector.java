/*
 * Declares the one method used to inject dependencies into a ReadyPublishLiveFragment.
 */
package com.pelberex.studio.ui.live;

public interface ReadyPublishLiveFragment_GeneratedInjector {
  void injectReadyPublishLiveFragment(ReadyPublishLiveFragment readyPublishLiveFragment);
}
