/*
 * Declares the single method used to inject dependencies into an EditLiveParamsFragment.
 */
package com.pelberex.studio.ui.live;

public interface EditLiveParamsFragmentInjector {
  void injectEditLiveParamsFragment(EditLiveParamsFragment editLiveParamsFragment);
}
