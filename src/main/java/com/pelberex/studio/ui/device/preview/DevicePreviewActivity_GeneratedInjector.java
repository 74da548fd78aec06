/*
 * Defines the one call that fills a DevicePreviewActivity's injected fields.
 */
package com.pelberex.studio.ui.device.preview;

public interface DevicePreviewActivity_GeneratedInjector {
  void injectDevicePreviewActivity(DevicePreviewActivity devicePreviewActivity);
}
