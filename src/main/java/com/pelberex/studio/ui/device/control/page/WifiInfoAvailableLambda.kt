/*
 * Reports whether the model has Wi-Fi info available by passing the result to the callback.
 */
package com.pelberex.studio.ui.device.control.page

class WifiInfoAvailableLambda(
    private val model: ConsoleViewModel,
    private val callback: (Boolean) -> Unit,
) {
    suspend operator fun invoke() {
        callback(model.wifiInfoAvailable())
    }
}
