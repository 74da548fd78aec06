/*
 * Bottom popup that lists scanned Bluetooth devices. Each device the view model reports goes into
 * a lock-guarded set. About every two seconds that set is merged with the shown rows, filtered by
 * an optional exact address, sorted with RssiComparator and submitted. The address filter is
 * typed, or filled by long-pressing a row, and applied with the apply button. It is saved in MMKV
 * and restored when the popup is created. onDestroy drops the view model reference.
 */
package com.pelberex.studio.ui.device.control

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.pelberex.studio.compoment.bluetooth.ScanResult2
import com.pelberex.studio.R
import com.pelberex.studio.databinding.PopScanBluetoothTestBinding
import com.pelberex.studio.utils.UrlCodecUtils.isNotNullOrEmpty
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.pelberex.studio.storage.MmkvHolder

@SuppressLint("ViewConstructor")
class ScanBluetoothPopupTest(context: Context, private var viewModel: DeviceViewModel? = null) :
    BottomPopupView(context) {

    private val viewBinding by lazy {
        PopScanBluetoothTestBinding.bind(popupImplView)
    }

    private val diffCallback = DeviceDiffCallback()
    private val tipsFoundNewDevice = resources.getString(R.string.AddDevice_content3)

    private val deviceAdapter: ScanResultAdapter = ScanResultAdapter(diffCallback)
    private val KEY_filter_mac_address = "KEY_filter_mac_address"

    // Devices found since the last list refresh, guarded by lock
    private val tempSet: HashSet<ScanResult2> = hashSetOf()
    private val lock = Object()

    /**
     * Exact address to show, where null means no filter. It is loaded from MMKV in initView and
     * replaced by the apply and clear buttons.
     */
    private var macAddressFilter: String? = null

    private fun initData() {
        lifecycleScope.launch {
            while (isActive) {
                delay(2000L)
                //交给ui线程稍后渲染
                synchronized(lock) {
                    // Merges buffered finds with the rows already shown, so devices stay listed
                    // after the buffer is cleared.
                    val commitList = tempSet.union(deviceAdapter.items).toMutableList()

                    val filterList = commitList.filter {
                        // The comparison is exact and case-sensitive: with a filter of "AA:BB",
                        // only results whose address is exactly "AA:BB" pass, and a null filter
                        // passes everything.
                        macAddressFilter == null || macAddressFilter == it.address
                    }
                    deviceAdapter.submitList(filterList.sortedWith(RssiComparator()))
                    // Cleared inside the same lock the observer uses, so no find added during the
                    // merge is lost.
                    tempSet.clear()
                }
            }
        }

        // Finds are only buffered here; the refresh loop above is what moves them into the list.
        viewModel?.findDevices?.observe(this, ValueObserverAdapter { found ->
            synchronized(lock) {
                tempSet.add(found)
            }
        })
    }

    private fun initView() {

        viewBinding.rvDevices.adapter = deviceAdapter

        deviceAdapter.setOnItemLongClickListener { adapter, view, position ->

            val item = adapter.getItem(position) as ScanResult2?
            item?.address?.let {
                // The copied address takes effect only after the apply button is pressed.
                viewBinding.etFilter.setText(it)
            }

            return@setOnItemLongClickListener true
        }

        viewBinding.tvCancel.setOnClickDebounce {
            dismiss()
        }

        viewBinding.btnApply.setOnClickDebounce {
            val s = viewBinding.etFilter.text.toString()
            // isNotNullOrEmpty decides whether the text becomes the filter or null.
            macAddressFilter = if (s.isNotNullOrEmpty()) {
                s
            } else {
                null
            }

            MmkvHolder.mmkv.encode(KEY_filter_mac_address, macAddressFilter)

            // Only a non-null filter is applied at once. Rows dropped here are gone from the
            // adapter, so after the filter is cleared they return only when found again.
            if (macAddressFilter != null) {
                //需要立即过滤
                val filterList = deviceAdapter.items.filter {
                    macAddressFilter == it.address
                }
                deviceAdapter.submitList(filterList)
            }
        }

        viewBinding.btnClear.setOnClickDebounce {
            macAddressFilter = null
            viewBinding.etFilter.setText(null)
            // Clearing does not resubmit the list; hidden devices reappear as the loop picks them
            // up again.
            MmkvHolder.mmkv.encode(KEY_filter_mac_address, macAddressFilter)
        }

        viewBinding.etFilter.clearFocus()

        // Restores the saved filter so the first refresh already applies it.
        macAddressFilter = MmkvHolder.mmkv.getString(KEY_filter_mac_address, null)
        viewBinding.etFilter.setText(macAddressFilter)
    }

    override fun getImplLayoutId(): Int {
        return com.pelberex.studio.R.layout.pop_scan_bluetooth_test
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        // initView runs first, attaching the adapter and restoring the filter before the refresh
        // loop and observer start.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel = null
    }
}
