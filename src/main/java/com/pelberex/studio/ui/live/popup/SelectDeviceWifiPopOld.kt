/*
 * Shows a bottom popup listing the Wi-Fi networks held in the view model's deviceWifiList and
 * reports the user's choice through onCustomInputWifiCallback. Tapping a row passes that row's
 * WifiInfo, and the custom-input entry passes null. onCreate connects the lazily built binding and
 * adapter, observes the list, and starts a loop that keeps asking the view model to reload. The
 * loop and the displayed rows are linked only through the view model: a reload updates
 * deviceWifiList, and the observer then submits the new list to the adapter.
 */
package com.pelberex.studio.ui.live.popup

import android.content.Context
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.pelberex.studio.R
import com.pelberex.studio.databinding.PopSelectDeviceWifiBinding
import com.pelberex.studio.model.entity.WifiInfo
import com.pelberex.studio.ui.live.DeviceLiveViewModel
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.startSystemWifiHotspotSetting
import com.chad.library.adapter4.BaseDifferAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectDeviceWifiPopOld(
    context: Context,
    private val viewModel: DeviceLiveViewModel,
    private val onCustomInputWifiCallback: (WifiInfo?) -> Unit
) : BottomPopupView(context) {

    /**
     * Binds to popupImplView, so it is first read in onCreate, after super.onCreate().
     */
    private val viewBinding by lazy {
        PopSelectDeviceWifiBinding.bind(popupImplView)
    }

    /**
     * Built on first use with its own diff callback. Each row shows the network's ssid, and the
     * row's selected state comes from the item's select flag.
     */
    private val wifiListAdapter by lazy {
        val wifiListCallback = object : DiffUtil.ItemCallback<WifiInfo>() {
            override fun areContentsTheSame(oldItem: WifiInfo, newItem: WifiInfo): Boolean {
                return oldItem.ssid == newItem.ssid
            }

            override fun areItemsTheSame(oldItem: WifiInfo, newItem: WifiInfo): Boolean {
                return oldItem == newItem
            }
        }
        object : BaseDifferAdapter<WifiInfo, QuickViewHolder>(wifiListCallback) {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WifiInfo?) {
                // A null item, or a null select value, shows the row as not selected.
                holder.setText(R.id.tv_name, item?.ssid)
                    .setSelected(R.id.tv_name, item?.select?:false)
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_select_wifi, parent)
            }

        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(pop: SelectDeviceWifiPopOld, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = with(pop) {
            dismiss()
            onCustomInputWifiCallback(adapter.getItem(position) as WifiInfo?)
        }
    }

    private fun intentToHotspot() {
        context.startSystemWifiHotspotSetting()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_device_wifi
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.recyclerView.adapter = wifiListAdapter
        wifiListAdapter.setOnDebouncedItemClick { adapter, view, position ->
            onItemClick(this, adapter, view, position)
        }
        viewBinding.tvWifiHotspot.setOnClickDebounce {
            intentToHotspot()
        }
        // Closes the popup and sends null to signal manual entry instead of a listed network.
        viewBinding.tvCustomInput.setOnClickDebounce {
            dismiss()
            onCustomInputWifiCallback(null)
        }
        // Uses the popup as the lifecycle owner, so list updates are delivered only while that
        // lifecycle is active.
        viewModel.deviceWifiList.observe(this) { wifiList ->
            wifiListAdapter.submitList(wifiList)
        }

        // Refresh the device's Wi-Fi list every 5 seconds while the popup's lifecycle is active
        lifecycleScope.launch {
            // Each pass loads first and then waits 5000 ms, so the first request goes out as soon
            // as the popup is created.
            for (it in 0 until Int.MAX_VALUE) {
                // The loaded list does not return here. It arrives through the deviceWifiList
                // observer above.
                viewModel.loadDeviceWifiList()
                delay(5000L)
            }
        }
    }

}
