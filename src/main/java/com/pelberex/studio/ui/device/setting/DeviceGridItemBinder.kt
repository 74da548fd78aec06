/*
 * Builds and fills grid rows for device settings. onCreate inflates the grid layout into a
 * GridItemVH, and onBind writes the setting's name and value into it. The value text depends on
 * the setting id: FPS and HDR entries are read as VideoResolution and use dedicated value
 * formatters. Every other entry uses the generic DeviceSetting name and value texts.
 */
package com.pelberex.studio.ui.device.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pelberex.studio.databinding.ItemDeviceGridBinding
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.model.entity.DeviceSettingItem
import com.pelberex.studio.model.response.VideoResolution
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts

class DeviceGridItemBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<DeviceSettingItem<*>, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, position: Int): DeviceSettingAdapter.GridItemVH {
        val viewBinding = ItemDeviceGridBinding.inflate(LayoutInflater.from(context), parent, false)
        return DeviceSettingAdapter.GridItemVH(viewBinding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: DeviceSettingItem<*>?) {
        // Casts to GridItemVH, the holder onCreate returns, then passes to the typed overload.
        onBind(holder as DeviceSettingAdapter.GridItemVH, position, data as DeviceSettingItem<*>?)
    }

    fun onBind(holder: DeviceSettingAdapter.GridItemVH, position: Int, data: DeviceSettingItem<*>?) {
        // The FPS and HDR branches need the item to be a DeviceSetting with the matching id and
        // also a VideoResolution. If it is not a VideoResolution, nothing is written and the views
        // keep their text.
        if ((data?.data as? DeviceSetting)?.settingId == "CUSTOM_SETTING_FPS") {
            (data.data as? VideoResolution)?.let {
                holder.viewBinding.tvSetting.text = DeviceSettingTexts.run { it.getSettingName() }
                // The frame-rate text uses both the item's own valueId and the valueId of its
                // videoStand. The second argument is null when videoStand is unset.
                holder.viewBinding.tvValue.text = DeviceSettingTexts.getFpsValueName(
                    it.valueId, it.videoStand?.valueId
                )
            }
        } else if ((data?.data as? DeviceSetting)?.settingId == "CUSTOM_SETTING_HDR") {
            (data.data as? VideoResolution)?.let {
                holder.viewBinding.tvSetting.text = DeviceSettingTexts.run { it.getSettingName() }
                holder.viewBinding.tvValue.text = DeviceSettingTexts.getHdrValueName(it.valueId)
            }
        } else {
            (data?.data as? DeviceSetting)?.let {
                holder.viewBinding.tvSetting.text = DeviceSettingTexts.run { it.getSettingName() }
                holder.viewBinding.tvValue.text = DeviceSettingTexts.run { it.getValueName() }
            }
        }
    }
}
