/*
 * Declares the single method used to inject dependencies into an AuthPlatformFragment.
 */
package com.pelberex.studio.ui.live;

public interface AuthPlatformFragmentInjector {
  void injectAuthPlatformFragment(AuthPlatformFragment authPlatformFragment);
}
