/*
 * Declares the single method a component calls to inject a TwitchTestActivity.
 */
package com.pelberex.studio.ui.test;

public interface TwitchTestActivity_GeneratedInjector {
  void injectTwitchTestActivity(TwitchTestActivity twitchTestActivity);
}
