/*
 * Lets the list differ match scan results by device address.
 */
package com.pelberex.studio.ui.device.control

import androidx.recyclerview.widget.DiffUtil
import com.pelberex.studio.compoment.bluetooth.ScanResult2

class DeviceDiffCallback : DiffUtil.ItemCallback<ScanResult2>() {
    override fun areItemsTheSame(oldItem: ScanResult2, newItem: ScanResult2): Boolean {
        return oldItem.address == newItem.address
    }

    override fun areContentsTheSame(
        oldItem: ScanResult2,
        newItem: ScanResult2
    ): Boolean {
        // Always false, so every row matched by address is rebound on each list submission and
        // shows the latest values.
        return false
    }
}
