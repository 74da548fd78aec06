/*
 * Lets the list differ treat two entries as the same device when their addresses match, and redraw
 * a row only when its address, name or select flag differs.
 */
package com.pelberex.studio.ui.device.control

import androidx.recyclerview.widget.DiffUtil
import com.pelberex.studio.compoment.bluetooth.NewDevice

class DiffCallback : DiffUtil.ItemCallback<NewDevice>() {
    override fun areContentsTheSame(oldItem: NewDevice, newItem: NewDevice): Boolean {
        return oldItem.address == newItem.address
                && oldItem.name == newItem.name
                && oldItem.select == newItem.select
    }

    override fun areItemsTheSame(oldItem: NewDevice, newItem: NewDevice): Boolean {
        return oldItem.address == newItem.address
    }
}
