/*
 * Declares the single method used to inject dependencies into a MineFragment.
 */
package com.pelberex.studio.ui.mine;

public interface MineFragmentInjector {
  void injectMineFragment(MineFragment mineFragment);
}
