/*
 * Defines the one call that fills a DevicePreviewConsoleFragment's injected fields.
 */
package com.pelberex.studio.ui.device.preview;

public interface DevicePreviewConsoleFragment_GeneratedInjector {
  void injectDevicePreviewConsoleFragment(DevicePreviewConsoleFragment devicePreviewConsoleFragment);
}
