/*
 * Shows the values of the HDR device setting as a list and lets the user pick one. Each emission
 * of the view model's hdrSetting sets the title and loads that setting's values into the adapter.
 * Tapping a value that is not already selected passes it to setHdrValue. The back button pops the
 * navigation stack.
 */
package com.pelberex.studio.ui.device.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelberex.studio.R
import com.pelberex.studio.databinding.FragmentDeviceSettingValueBinding
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.utils.LogUtils
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visible
import com.chad.library.adapter4.BaseQuickAdapter

class DeviceSettingHdrValueFragment : Hilt_DeviceSettingHdrValueFragment<FragmentDeviceSettingValueBinding>() {
    val viewModel by viewModels<DeviceSettingHdrViewModel>()

    private val valuesAdapter by lazy { DeviceSettingValueAdapter() }

    override fun fitStateBar(): Boolean {
        return true
    }

    override fun initData() {
        viewBinding.tvTips.visible()
        viewBinding.tvTips.text = getString(R.string.hdr_value_tips)

        viewModel.valueList.observe(this) {

        }
        viewModel.hdrSetting.observe(this) { setting ->
            viewBinding.tvTitle.text = setting?.let { DeviceSettingTexts.run { it.getSettingName() } }

            // The whole list is replaced on each emission, looked up from the emitted setting's
            // valueId.
            valuesAdapter.submitList(viewModel.getValueList(setting.valueId))

            LogUtils.debug("setting id ${setting.settingId} valueId ${setting.valueId}")
            LogUtils.debug("items ${
                valuesAdapter.items.joinToString(separator = ",") {
                    "[${setting.settingId},${setting.valueId}]"
                }
            }")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.recyclerView.adapter = valuesAdapter
        viewBinding.recyclerView.addItemDecoration(DeviceSettingValueAdapter.ItemDecoration())
        valuesAdapter.setOnItemClickListener { adapter, view, position ->
            onValueItemClick(adapter, view, position)
        }

        viewBinding.ivBack.setOnClickDebounce {
            // popBackStack returns false when there is nothing to pop, and the host activity is
            // finished instead.
            if (findNavController().popBackStack().not()) {
                activity?.finish()
            }
        }
    }

    private fun onValueItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast is to a nullable type, so a missing item reaches setHdrValue as null.
        val value = adapter.getItem(position) as DeviceSetting.Value?
        if (value?.select == true) {
        } else {
            // Only values not marked select get here, so tapping the current value makes no view
            // model call.
            viewModel.setHdrValue(value)
        }
    }
}
