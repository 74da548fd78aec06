/*
 * Declares the one method used to inject dependencies into a SelectPlatformFragment.
 */
package com.pelberex.studio.ui.live;

public interface SelectPlatformFragment_GeneratedInjector {
  void injectSelectPlatformFragment(SelectPlatformFragment selectPlatformFragment);
}
