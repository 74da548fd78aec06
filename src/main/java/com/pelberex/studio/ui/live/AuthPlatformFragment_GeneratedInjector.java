/*
 * Declares the one method used to inject dependencies into an AuthPlatformFragment.
 */
package com.pelberex.studio.ui.live;

public interface AuthPlatformFragment_GeneratedInjector {
  void injectAuthPlatformFragment(AuthPlatformFragment authPlatformFragment);
}
