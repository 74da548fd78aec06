/*
 * Declares the single method a component calls to inject a WifiScanFragment.
 */
package com.pelberex.studio.ui.wifi;

public interface WifiScanFragment_GeneratedInjector {
  void injectWifiScanFragment(WifiScanFragment wifiScanFragment);
}
