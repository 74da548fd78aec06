/*
 * Shows each scanned Bluetooth device as a row with its name and a check mark that appears only
 * when the device's select flag is set. Updates to the list are compared through the DiffCallback
 * passed in.
 */
package com.pelberex.studio.ui.device.control

import android.content.Context
import android.view.ViewGroup
import com.pelberex.studio.compoment.bluetooth.NewDevice
import com.pelberex.studio.R
import com.chad.library.adapter4.BaseDifferAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class DeviceAdapter(diffCallback: DiffCallback) : BaseDifferAdapter<NewDevice, QuickViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NewDevice?) {
        if (item != null) {
            // A null item leaves the recycled row as it was. Otherwise the check icon is gone
            // whenever select is false.
            holder.setText(R.id.tv_name, item.name)
                .setGone(R.id.iv_select, !item.select)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.item_scan_bluetooth, parent)
}
