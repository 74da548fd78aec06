package com.pelberex.studio.ui.live

class VideoEncodingLoader(
    private val model: DeviceLivePlatformViewModel,
) {

    suspend fun execute() {
        val videoEncodeLiveData = model.videoEncoding
        // Reads the device's video payload type setting and publishes it as-is.
        val settingData = model.onAirBluetoothApi.getWorkModeSetting("ENC_PAYLOAD_TYPE")
        videoEncodeLiveData.value = settingData
    }
}
