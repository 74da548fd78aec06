/*
 * Bottom sheet that lets the user switch a device's Wi-Fi on or off and pick a network from the
 * list the device reports. Two LiveData inputs drive it: the switch setting starts or stops a
 * coroutine that requests the list every ten seconds, and the current Wi-Fi info fills the
 * current-network label. The owner must pass each fetched list to onDeviceWifiList, which hides
 * the scan progress and appends a footer row. Picking a row or the custom-input entry dismisses
 * this sheet and opens InputCustomWifiPop, whose result goes to onSelectWifi.
 */
package com.pelberex.studio.ui.live.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.pelberex.studio.DrawableResources
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.databinding.PopSelectDeviceWifiBinding
import com.pelberex.studio.model.entity.WifiInfo
import com.pelberex.studio.model.response.CommonSetting
import com.pelberex.studio.utils.PopupViewHelper
import com.pelberex.studio.utils.startSystemWifiHotspotSetting
import com.pelberex.studio.utils.ViewExtensions.gone
import com.pelberex.studio.utils.ViewExtensions.isVisible
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visible
import com.pelberex.studio.utils.ViewExtensions.visibleOrGone
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectDeviceWifiPop(
    context: Context,
    private val currentWifiInfo: MutableLiveData<WifiInfo>,
    private val currentWifiSwitch: MutableLiveData<CommonSetting>,
    private val onWifiSwitch: (Boolean) -> Unit,
    private val triggerWifiListFetch:() -> Unit,
    private val onSelectWifi: (WifiInfo) -> Unit
) : BottomPopupView(context) {

    private val wifiListAdapter by lazy {
        SelectDeviceWifiPopWifiListAdapterProvider()
    }

    /**
     * Holds the polling coroutine so it can be cancelled before a new one starts or when the sheet
     * closes; null while not polling.
     */
    private var refreshWifiListJob: Job? = null

    public override fun getImplLayoutId(): Int = LayoutIds.pop_select_device_wifi

    private var viewBinding: PopSelectDeviceWifiBinding? = null

    public override fun onCreate() {
        super.onCreate()
        // The binding only exists from here on, which is why every later access uses safe calls.
        viewBinding =  PopSelectDeviceWifiBinding.bind(popupImplView)

        adjustBottomMarginForNavBar()

        viewBinding
            ?.tvConfirm
            ?.setOnClickListener {
                dismiss()
            }

        // Only a valueId of exactly "ON" counts as on. Setting isChecked here fires the checked
        // listener below, which updates visibility but skips onWifiSwitch because the switch is
        // not pressed.
        currentWifiSwitch.observe(this) {
            val isOn = it.valueId == "ON"
            viewBinding?.swiWifi?.isChecked = isOn
            if (isOn) {
                startRefreshLoop()
            } else {
                stopRefreshLoop()
            }
        }
        // Hides the current network, list title, list and both extra entries while the switch is
        // off, and shows them again when it is on.
        viewBinding?.swiWifi?.setOnCheckedChangeListener { buttonView, isChecked ->
            viewBinding?.tvCurrentWifi?.visibleOrGone(isChecked)
            viewBinding?.tvListTitle?.visibleOrGone(isChecked)
            viewBinding?.recyclerView?.visibleOrGone(isChecked)
            viewBinding?.tvWifiHotspot?.visibleOrGone(isChecked)
            viewBinding?.tvCustomInput?.visibleOrGone(isChecked)
            // Only report changes made by the user, not by the observer above
            if (buttonView.isPressed) {
                onWifiSwitch(isChecked)
            }
        }
        currentWifiInfo.observe(this) {
            viewBinding?.tvCurrentWifi?.visible()
            viewBinding?.tvCurrentWifi?.text = it.ssid
        }

        viewBinding?.recyclerView?.let {
            it.adapter = wifiListAdapter
            wifiListAdapter.setOnDebouncedItemClick {adapter, _, index ->
                val data = adapter.getItem(index) as WifiInfo?
                if (data != null && data.isFooter) {
                    // Footer item: switch the device Wi-Fi off and back on after a second
                    onWifiSwitch(false)
                    Handler(Looper.getMainLooper()).postDelayed({
                        onWifiSwitch(true)
                    }, 1000)
                } else {
                    // Any non-footer row, even a null item, closes this sheet and opens the input
                    // popup prefilled with that row.
                    dismiss()
                    showCustomInputPop(adapter.getItem(index) as WifiInfo?)
                }

            }
        }

        viewBinding?.tvWifiHotspot?.setOnClickDebounce {
            intentToHotspot()
        }
        viewBinding?.tvCustomInput?.setOnClickDebounce {
            dismiss()
            showCustomInputPop(null)
        }

        // A tap does nothing unless the switch setting reads ON; otherwise the list is cleared and
        // the progress shown before the fetch is requested.
        viewBinding?.tvRefresh?.setOnClickDebounce {
            if (isWifiOpen()) {
                clearAndShowProgress()
                triggerWifiListFetch()
            }
        }

        // Coil loads the scan-progress drawable into the view once, when the sheet is created.
        viewBinding?.ivScanProgress?.let {
            val intId = DrawableResources.awebp_wifi_scan_progress
            val loader = Coil.imageLoader(it.context)
            val request = ImageRequest
                .Builder(it.context)
                .data(intId)
                .target(it)
                .build()

            loader.enqueue(request)
        }
    }

    /**
     * Adds the navigation bar height to the margin already set in the layout, keeping the confirm
     * button above the system bar.
     */
    private fun adjustBottomMarginForNavBar() {
        val navBarHeight = getNavBarHeight()
        val params = (viewBinding?.tvConfirm?.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin += navBarHeight
        }
        viewBinding?.tvConfirm?.layoutParams = params
    }
    private fun getNavBarHeight(): Int {
        val resources = context.resources
        // Looks up the system dimension by name; an id of 0 means it was not found, so no extra
        // margin is added.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    private fun intentToHotspot() {
        context.startSystemWifiHotspotSetting()
    }

    private fun isWifiOpen(): Boolean {
        val currentSwitch = currentWifiSwitch.value
        return currentSwitch?.valueId == "ON"
    }

    /**
     * A null info opens an empty form for manual entry; that popup cannot be closed by touching
     * outside it.
     */
    private fun showCustomInputPop(info: WifiInfo?) {
        val customPop = InputCustomWifiPop(context, info) {
            onSelectWifi(it)
        }

        PopupViewHelper.showWithCustom(customPop) {
            dismissOnTouchOutside(false)
        }
    }

    /**
     * onShow and the switch observer can both call this, so the old job is cancelled first to keep
     * a single loop. The first fetch runs at once, then at 10 s, 20 s and so on until cancelled.
     */
    private fun startRefreshLoop() {
        clearAndShowProgress()
        refreshWifiListJob?.cancel()
        // Ask the device for its Wi-Fi list every 10 seconds while the popup is open
        refreshWifiListJob =  lifecycleScope.launch {
            repeat(Int.MAX_VALUE) {
                triggerWifiListFetch.invoke()
                delay(10000)
            }
        }
    }

    /**
     * Empties the list as well, so no stale networks remain while Wi-Fi is off or the sheet is
     * closed.
     */
    private fun stopRefreshLoop() {
        wifiListAdapter.submitList(emptyList())
        refreshWifiListJob?.cancel()
        refreshWifiListJob = null
    }

    private fun clearAndShowProgress() {
        wifiListAdapter.submitList(emptyList())
        viewBinding?.ivScanProgress?.visible()
    }

    /**
     * An empty list leaves only the footer row. The copy means the caller's list is never changed
     * when the footer is added.
     */
    fun onDeviceWifiList(list: List<WifiInfo>) {
        if (viewBinding?.ivScanProgress?.isVisible() == true) {
            viewBinding?.ivScanProgress?.gone()
        }
        val curData = list.toMutableList()
        curData.add(WifiInfo(context.getString(StringResIds.s237), "", isFooter = true))
        wifiListAdapter.submitList(curData)
    }

    /**
     * Polling stops on every dismiss; onShow restarts it only if the switch still reads ON.
     */
    public override fun onDismiss() {
        super.onDismiss()
        stopRefreshLoop()
    }

    public override fun onShow() {
        super.onShow()
        if (isWifiOpen()) {
            startRefreshLoop()
        }
    }
}
