/*
 * Each invoke returns a new adapter paired with its own new diff callback, so no two adapters
 * share one.
 */
package com.pelberex.studio.ui.live.popup

internal object SelectDeviceWifiPopWifiListAdapterProvider :
    () -> SelectDeviceWifiPopWifiListAdapter {
    override fun invoke(): SelectDeviceWifiPopWifiListAdapter {
        val wifiListCallback = SelectDeviceWifiPopWifiListCallback()
        return SelectDeviceWifiPopWifiListAdapter(wifiListCallback)
    }
}
