/*
 * Shows a list of WifiItem as rows, each inflated from item_ssid and showing the item's SSID in
 * tv_name. BaseDifferAdapter works out list changes with the DiffUtil callback passed in.
 */
package com.pelberex.studio.ui.wifi

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter4.BaseDifferAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pelberex.studio.R
import com.pelberex.studio.model.entity.WifiItem

/**
 * The phone's Wi-Fi scan list: one row per network, showing its SSID.
 */
class WifiScanAdapter(diffCallback: DiffUtil.ItemCallback<WifiItem>) :
    BaseDifferAdapter<WifiItem, QuickViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WifiItem?) {
        // A null item passes a null SSID on to tv_name.
        holder.setText(R.id.tv_name, item?.ssid)
    }

    /**
     * Every view type gets the same layout, so viewType and context go unused.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.item_ssid, parent)
}
