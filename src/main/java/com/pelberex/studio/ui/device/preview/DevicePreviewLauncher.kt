/*
 * Opens the device preview screen for a given device IP address.
 */
package com.pelberex.studio.ui.device.preview

import android.content.Context
import android.content.Intent

object DevicePreviewLauncher {
    fun start(context: Context, ip: String) {
        // The extra key matches KEY_DEVICE_IP, which DevicePreviewViewModel reads from its saved
        // state.
        val intent = Intent(context, DevicePreviewActivity::class.java)
            .putExtra("KEY_Device_IP", ip)
        context.startActivity(intent)
    }
}
