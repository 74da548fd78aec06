/*
 * A row's identity is its ssid. A row is redrawn only when its ssid or signalLevel differs from
 * the previous list, so a signal change refreshes the row in place.
 */
package com.pelberex.studio.ui.live.popup

import androidx.recyclerview.widget.DiffUtil
import com.pelberex.studio.model.entity.WifiInfo

class SelectDeviceWifiPopWifiListCallback : DiffUtil.ItemCallback<WifiInfo>() {
    override fun areContentsTheSame(oldItem: WifiInfo, newItem: WifiInfo): Boolean {
        return oldItem.ssid == newItem.ssid && oldItem.signalLevel == newItem.signalLevel
    }

    override fun areItemsTheSame(oldItem: WifiInfo, newItem: WifiInfo): Boolean {
        return oldItem.ssid == newItem.ssid
    }
}
