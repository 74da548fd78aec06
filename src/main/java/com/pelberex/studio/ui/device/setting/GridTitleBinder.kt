/*
 * Supplies the title rows for the multi-type DeviceSettingAdapter, inflating the grid-title layout
 * into a GridTitleVH and showing the item's data as its text.
 */
package com.pelberex.studio.ui.device.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelberex.studio.databinding.ItemDeviceGridTitleBinding
import com.pelberex.studio.model.entity.DeviceSettingItem
import com.chad.library.adapter4.BaseMultiItemAdapter

class GridTitleBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<DeviceSettingItem<*>, DeviceSettingAdapter.GridTitleVH> {
    override fun onCreate(context: Context, parent: ViewGroup, type: Int): DeviceSettingAdapter.GridTitleVH {
        return DeviceSettingAdapter.GridTitleVH(ItemDeviceGridTitleBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBind(holder: DeviceSettingAdapter.GridTitleVH, position: Int, item: DeviceSettingItem<*>?) {
        // Items whose data is not a String return early without setting text, so a recycled holder
        // keeps its previous title.
        val title = item?.data as? String ?: return
        holder.viewBinding.tvGroupTitle.text = title
    }
}
