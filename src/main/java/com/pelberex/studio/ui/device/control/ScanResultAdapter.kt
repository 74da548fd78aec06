/*
 * Binds each scan result to a row showing signal strength, address and name, one line per
 * advertising entry, and the raw record.
 */
package com.pelberex.studio.ui.device.control

import android.content.Context
import android.view.ViewGroup
import com.pelberex.studio.compoment.bluetooth.ScanResult2
import com.pelberex.studio.R
import com.chad.library.adapter4.BaseDifferAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import okio.ByteString.Companion.toByteString
import okio.internal.commonToUtf8String

class ScanResultAdapter(diffCallback: DeviceDiffCallback) :
    BaseDifferAdapter<ScanResult2, QuickViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ScanResult2?) {
        val sb = StringBuilder()
        item?.pkg?.forEach { adv ->
            val len = 1 + adv.value.size
            val type = adv.key
            // Data is decoded as UTF-8, so binary payloads may show replacement characters.
            sb.append("len=$len,type=$type,data=${adv.value.commonToUtf8String()}")
            sb.append("\n")
        }

        if (item != null) {
            holder.setText(R.id.tv_name, "${item.rssi} ${item.address}   ${item.name}")
                .setText(R.id.tv_ad_type, sb)

            item.record?.let {
                // okio's ByteString.toString renders the bytes as a bracketed hex summary,
                // shortened for long records.
                holder.setText(R.id.tv_byte, it.toByteString().toString())
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_scan_bluetooth_test, parent)
    }
}
