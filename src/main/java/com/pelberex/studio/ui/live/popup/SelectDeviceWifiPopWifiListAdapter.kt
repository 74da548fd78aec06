/*
 * Binds WifiInfo rows in one of two styles. Footer rows use 14sp text, a fixed accent color and
 * the plain ssid. Other rows use 18sp text, render the ssid as HTML and show the selected state.
 * Decisions about which rows changed are left to the diff callback passed in.
 */
package com.pelberex.studio.ui.live.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.pelberex.studio.R
import com.pelberex.studio.model.entity.WifiInfo
import com.chad.library.adapter4.BaseDifferAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class SelectDeviceWifiPopWifiListAdapter(wifiListCallback: SelectDeviceWifiPopWifiListCallback)
    : BaseDifferAdapter<WifiInfo, QuickViewHolder>(wifiListCallback) {

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WifiInfo?) {
        // Both branches set the size and color every time. Holders are reused between footer and
        // normal rows, and a reused row would otherwise keep the previous row's style.
        if (item?.isFooter == true) {
            holder.getView<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F)
            holder.setTextColor(R.id.tv_name, Color.parseColor("#1F71FF"))
            holder.setText(R.id.tv_name, item.ssid)
        } else {
            holder.getView<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F)
            holder.setTextColor(R.id.tv_name, Color.parseColor("#D90D0D10"))
            // Any markup in the ssid is rendered rather than shown as plain text.
            holder.setText(R.id.tv_name, Html.fromHtml(item?.ssid))
                .setSelected(R.id.tv_name, item?.select ?: false)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_select_wifi, parent)
    }

}
