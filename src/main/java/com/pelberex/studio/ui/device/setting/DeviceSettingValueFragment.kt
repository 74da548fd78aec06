/*
 * Shows the selectable values of one device setting as a list, with the setting's title and
 * optional tips. The view model's deviceSetting drives the title, the tips and which row is marked
 * selected, while valueList fills the adapter. Tapping a row hands that value to the view model,
 * and back either pops navigation or finishes the activity.
 */
package com.pelberex.studio.ui.device.setting

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelberex.studio.databinding.FragmentDeviceSettingValueBinding
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visibleOrGone
import com.pelberex.studio.widget.recyclerview.ItemDecoration

class DeviceSettingValueFragment :
    Hilt_DeviceSettingValueFragment<FragmentDeviceSettingValueBinding>() {

    private val valuesAdapter by lazy { DeviceSettingValueAdapter() }

    val viewModel by viewModels<DeviceSettingValueViewModel>()

    override fun fitStateBar(): Boolean = true

    /**
     * Hides the tips view when the setting has no tips text, otherwise shows and fills it.
     */
    private fun showSettingTips(settingId: String) {
        val tips = DeviceSettingTexts.getSettingTips(settingId)
        viewBinding.tvTips.visibleOrGone(tips != null)
        tips?.let { viewBinding.tvTips.setText(it) }
    }

    override fun initData() {
        viewModel.deviceSetting.observe(this) {
            showSettingTips(it.settingId)
            viewBinding.tvTitle.setText(DeviceSettingTexts.run { it.getSettingName() })
            // Mark the value that is currently applied to the setting
            valuesAdapter.items.forEach { value ->
                value.select = value.valueId == it.valueId
            }

            // A full refresh is needed because the select flags were changed in place on existing
            // items.
            valuesAdapter.notifyDataSetChanged()
        }

        viewModel.valueList.observe(this) {
            valuesAdapter.submitList(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        viewBinding.recyclerView.run {
            adapter = valuesAdapter
            addItemDecoration(ItemDecoration())
        }

        // The clicked item is cast as nullable, so setSettingValue may receive null.
        valuesAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as DeviceSetting.Value?
            viewModel.setSettingValue(item)
        }

        viewBinding.ivBack.setOnClickDebounce {
            // popBackStack returns false when there is no entry to return to, so the activity is
            // closed instead.
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
    }

}
