/*
 * Builds and fills linear rows for device settings. onCreate inflates the linear layout into a
 * LinearItemVH, and onBind writes the setting's name and value texts into it.
 */
package com.pelberex.studio.ui.device.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pelberex.studio.databinding.ItemDeviceLinearBinding
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.model.entity.DeviceSettingItem
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts

class DeviceLinearItemBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<DeviceSettingItem<*>, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, position: Int): DeviceSettingAdapter.LinearItemVH {
        val viewBinding = ItemDeviceLinearBinding.inflate(LayoutInflater.from(context), parent, false)
        return DeviceSettingAdapter.LinearItemVH(viewBinding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: DeviceSettingItem<*>?) {
        // Casts to LinearItemVH, the holder onCreate returns, then passes to the typed overload.
        onBind(holder as DeviceSettingAdapter.LinearItemVH, position, data as DeviceSettingItem<*>?)
    }

    fun onBind(holder: DeviceSettingAdapter.LinearItemVH, position: Int, data: DeviceSettingItem<*>?) {
        (data?.data as? DeviceSetting)?.let {
            holder.viewBinding.tvSetting.text = DeviceSettingTexts.run { it.getSettingName() }
            holder.viewBinding.tvValue.text = DeviceSettingTexts.run { it.getValueName() }
        }
    }
}
