package com.pelberex.studio.ui.live;

/**
 * Injection entry point for SelectPlatformFragment.
 */
public interface SelectPlatformFragmentInjector {
  void injectSelectPlatformFragment(SelectPlatformFragment selectPlatformFragment);
}
