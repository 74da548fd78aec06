/*
 * Holds the previewed device's IP and turns its live preview on or off through the Bluetooth API.
 * Each request runs inside the base launchRequest and setRequest wrappers, and the caller's
 * callback runs after the API call.
 */
package com.pelberex.studio.ui.device.preview

import androidx.lifecycle.SavedStateHandle
import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi

class DevicePreviewViewModel(
    val stateHandle: SavedStateHandle,
    val onAirBluetoothApi: OnAirBluetoothApi,
) : BaseViewModel() {

    companion object {
        const val KEY_DEVICE_IP = "KEY_Device_IP"
    }

    private val deviceIp: String? = stateHandle[KEY_DEVICE_IP]

    fun getRtspUrl(): String {
        return "rtsp://${deviceIp}:554/livestream/12"
    }

    fun startPreview(callback: () -> Unit) {
        launchRequest {
            setRequest {
                onAirBluetoothApi.startPreview(true)
                // The callback runs only after startPreview(true) returns, so it is skipped if
                // that call throws.
                callback.invoke()
            }
        }
    }

    fun stopPreview(callback: () -> Unit) {
        launchRequest {
            setRequest {
                // Passing false to startPreview stops the preview
                onAirBluetoothApi.startPreview(false)
                callback.invoke()
            }
        }
    }

}
