/*
 * Declares the one method used to inject dependencies into an EditLiveParamsFragment.
 */
package com.pelberex.studio.ui.live;

public interface EditLiveParamsFragment_GeneratedInjector {
  void injectEditLiveParamsFragment(EditLiveParamsFragment editLiveParamsFragment);
}
