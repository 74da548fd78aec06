/*
 * Wires connectWifi into an HttpRequestDsl request for the chosen network.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.base.HttpRequestDsl
import com.pelberex.studio.model.entity.WifiInfo

internal fun HttpRequestDsl.selectWifi(
    wifiInfo: WifiInfo,
    model: ConsoleViewModel
) {
    setRequest { connectWifi(wifiInfo, model) }
}
