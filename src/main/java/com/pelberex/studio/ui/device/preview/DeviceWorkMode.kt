package com.pelberex.studio.ui.device.preview

/**
 * Work mode names the camera reports when it switches mode (the preview closes on these).
 */
object DeviceWorkMode {
    /**
     * Must match the camera's reported string exactly, including case.
     */
    const val POINT_CLOUD = "POINT_CLOUD"
}
