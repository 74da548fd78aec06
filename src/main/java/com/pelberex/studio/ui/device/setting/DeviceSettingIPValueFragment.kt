/*
 * Lets the user switch the device's Wi-Fi between automatic and static addressing, and in static
 * mode enter an IP address and a gateway address. The view model's valueInfo fills a two-item
 * choice list and shows or hides the address fields. Both text fields pass through a digit-and-dot
 * filter and re-run checkFields on every edit, which enables saving only when both hold valid
 * dotted-quad addresses. Saving stores the two addresses in MMKV as later fallbacks and sends them
 * to the view model, and a true ipClosure closes the screen.
 */
package com.pelberex.studio.ui.device.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelberex.studio.storage.MmkvHolder
import com.pelberex.studio.ColorResources
import com.pelberex.studio.StringResIds
import com.pelberex.studio.databinding.FragmentDeviceSettingIpValueBinding
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.utils.ViewExtensions.gone
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class DeviceSettingIPValueFragment :
    Hilt_DeviceSettingIPValueFragment<FragmentDeviceSettingIpValueBinding>() {

    // Only digits and dots may be typed into the address fields.
    private val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            if (!"0123456789.".contains(source[i])) {
                // Returning an empty string drops the whole inserted chunk if any one character is
                // outside the set, so pasting "1.2.3.a" inserts nothing; returning null keeps the
                // input as typed.
                return@InputFilter ""
            }
        }
        null
    }

    /**
     * Both watchers only call checkFields on each change, so the save button tracks whichever
     * field was edited last against the other.
     */
    private class IpValueTextWatcher(val fragment: DeviceSettingIPValueFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            fragment.checkFields()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private class IpAddressTextWatcher(val fragment: DeviceSettingIPValueFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            fragment.checkFields()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private val ipPattern =
        Pattern.compile("^(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$")
    fun checkFields() {
        val ipText = viewBinding.etIpAddress.text.toString()
        val routingIpText = viewBinding.etRoutingAddress.text.toString()
        val matchesIPAddress = ipPattern.matcher(ipText).matches()
        val matchesRouteAddress = ipPattern.matcher(routingIpText).matches()
        if (matchesIPAddress && matchesRouteAddress) {
            // The background colour is set alongside isEnabled so the button's look matches
            // whether it can be pressed.
            viewBinding.tvSaveIp.isEnabled = true
            viewBinding.tvSaveIp.shapeDrawableBuilder.setSolidColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorResources.color_F8DE00
                )
            ).intoBackground()

        } else {
            viewBinding.tvSaveIp.isEnabled = false
            viewBinding.tvSaveIp.shapeDrawableBuilder.setSolidColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorResources.color_726600
                )
            ).intoBackground()
        }
    }

    val viewModel: DeviceSettingIPViewModel by viewModels()

    private val valuesAdapter by lazy { DeviceSettingValueAdapter() }

    override fun initData() {

        viewBinding.tvTitle.text = getString(StringResIds.s320)

        viewModel.valueInfo.observe(viewLifecycleOwner) {
            // Both entries share the same key; "0" is selected only when enstaticIP is "0", so any
            // other value, even null, marks the static entry selected.
            val typeList = mutableListOf<DeviceSetting.Value>(
                DeviceSetting.Value("WIFI_STATIC_IP", "0", it.enstaticIP == "0"),
                DeviceSetting.Value("WIFI_STATIC_IP", "1", it.enstaticIP != "0")
            )

            valuesAdapter.submitList(typeList)
            // Values other than "0" or "1" leave the fields' visibility unchanged.
            if (it.enstaticIP == "0") {
                viewBinding.ipLl.gone()
                viewBinding.tvSaveIp.gone()
            } else if (it.enstaticIP == "1") {
                viewBinding.ipLl.visible()
                viewBinding.tvSaveIp.visible()
                setTextValue()
            }
        }

        viewModel.ipClosure.observe(viewLifecycleOwner) {
            if (it) {
                // If there is no back stack entry to pop, the hosting activity is finished
                // instead.
                if (!findNavController().popBackStack()) activity?.finish()
            }
        }

    }

    // Shows the device's current values, falling back to the last saved ones.
    private fun setTextValue() {
        val name = viewModel.valueInfo.value?.staticIP ?: ""
        val gatewayValue = viewModel.valueInfo.value?.GWIP ?: ""
        var ipname = MmkvHolder.mmkv.decodeString("setting_device_ip")
        var gatewayname = MmkvHolder.mmkv.decodeString("setting_device_routing_ip")
        // Setting the text fires any watchers already added in initView, so the save button is
        // re-evaluated for the filled-in values.
        viewBinding.etIpAddress.setText(if (name.isBlank()) ipname else name)
        viewBinding.etRoutingAddress.setText(if (gatewayValue.isBlank()) gatewayname else gatewayValue)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {

        viewBinding.ivBack.setOnClickDebounce {
            if (!findNavController().popBackStack()) activity?.finish()
        }
        viewBinding.recyclerView.run {
            adapter = valuesAdapter
            addItemDecoration(DeviceSettingValueAdapter.ItemDecoration())
        }
        valuesAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as DeviceSetting.Value?
            if (item?.select == true) return@setOnItemClickListener
            if (item?.valueId == "0") {
                // Turning static IP off is sent at once with "0" placeholders; the list is not
                // changed here and is only rebuilt when valueInfo is observed again.
                viewModel.setSettingIP("0", "0", "OFF")
            } else {
                // Choosing static mode only shows the fields and moves the selection locally;
                // nothing is sent until the save button is pressed.
                viewBinding.ipLl.visible()
                viewBinding.tvSaveIp.visible()
                setTextValue()
                item?.select = true
                (adapter.items as List<DeviceSetting.Value>).forEach {
                    if (it != item) it.select = false
                }
                // The whole list is redrawn because the selection flags of two items changed.
                valuesAdapter.notifyDataSetChanged()
            }
        }
        viewBinding.etIpAddress.filters = arrayOf(inputFilter)
        viewBinding.etRoutingAddress.filters = arrayOf(inputFilter)

        viewBinding.etIpAddress.addTextChangedListener(IpValueTextWatcher(this))
        viewBinding.etRoutingAddress.addTextChangedListener(IpAddressTextWatcher(this))

        viewBinding.tvSaveIp.setOnClickDebounce {
            var ip = viewBinding.etIpAddress.text.toString()
            var routing = viewBinding.etRoutingAddress.text.toString()
            // These saved values are what setTextValue falls back to when the device later reports
            // blank addresses.
            MmkvHolder.mmkv.encode("setting_device_ip", ip)
            MmkvHolder.mmkv.encode("setting_device_routing_ip", routing)
            viewModel.setSettingIP(ip, routing, "ON")
        }
    }

    override fun fitStateBar(): Boolean = true

}
