/*
 * Drives the device preview console by wiring clicks to navigation, Wi‑Fi selection and work-mode
 * start/stop, and by rendering the view model's LiveData (work state, card, battery, Wi‑Fi and
 * settings) into the binding. Clicks that change settings are refused while viewModel.isWorking()
 * is true. initData registers the observers and then calls viewModel.initSetting(). A
 * deviceModeSetting emission starts camera-state and battery polling and seeds workState, which
 * setWorkState turns into labels, colors and icons. Polling is cancelled in onPause and restarted
 * in onResume, and a 15-second handler timeout closes the Wi‑Fi loading popup if no connect event
 * or error closes it first.
 */
package com.pelberex.studio.ui.device.preview

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelberex.studio.DrawableResources
import com.pelberex.studio.NavGraphIds
import com.pelberex.studio.ResourceIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.base.BaseFragment
import com.pelberex.studio.base.DeviceNavigationLauncher
import com.pelberex.studio.databinding.FragmentPreviewConsoleBinding
import com.pelberex.studio.model.entity.WorkModeState
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.repository.http.HostInterceptor
import com.pelberex.studio.ui.device.control.DeviceViewModel
import com.pelberex.studio.ui.device.control.StopWorkModePop
import com.pelberex.studio.ui.device.control.page.ConsoleViewModel
import com.pelberex.studio.ui.live.popup.SelectDeviceWifiPop
import com.pelberex.studio.utils.DeviceStateUtils
import com.pelberex.studio.utils.DeviceTimeUtils
import com.pelberex.studio.utils.PopupViewHelper.showWithCustom
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.ViewExtensions.gone
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visible
import com.pelberex.studio.utils.setDrawable
import com.pelberex.studio.utils.setDrawableTop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class DevicePreviewConsoleFragment :
    Hilt_DevicePreviewConsoleFragment<FragmentPreviewConsoleBinding>() {
    /**
     * Used only for closeInterface, which closes the Wi‑Fi sheet; ConsoleViewModel supplies all
     * device state and commands.
     */
    private val deviceActivityViewModel: DeviceViewModel by viewModels()
    /**
     * Created on the first showWifiPop and reused afterwards, so later openings keep the same
     * callbacks; the deviceWifiList and closeInterface observers reach it only once it exists.
     */
    private var selectDeviceWifiPop: SelectDeviceWifiPop? = null
    /**
     * Holds the single pending delayed camera-state refresh; each deviceState emission cancels and
     * replaces it, and onPause clears it.
     */
    private var checkCameraStateJob: Job? = null
    /**
     * Handle to the battery and Wi‑Fi polling loop; startBatteryTask cancels the previous one
     * before launching, so at most one loop runs.
     */
    private var checkBatteryJob: Job? = null
    /**
     * Built lazily because requireContext needs the fragment attached; the same popup serves every
     * Wi‑Fi selection and is closed by a connect event, a wifiError emission or the timeout
     * runnable, never by touching outside.
     */
    val wifiLoadingProgress by lazy {
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .asLoading()
            .setTitle(getString(StringResIds.s278))
    }
    /**
     * Uses the main looper so the timeout runnable touches the popup on the UI thread; callbacks
     * are removed on connect and in onDestroy.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Fallback close for the loading popup; the isShown check turns it into a no-op when something
     * else already dismissed it.
     */
    private val timeoutRunnable = Runnable {
        if (wifiLoadingProgress.isShown()) {
            wifiLoadingProgress.dismiss()
        }
    }


    @Inject
    lateinit var hostInterceptor: HostInterceptor


    internal val viewModel by viewModels<ConsoleViewModel>()
    /**
     * Registers click listeners only, each through setOnClickDebounce; the warning toast at the
     * top appears every time initView runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ToastUtils.showToast(StringResIds.s316, DrawableResources.icon_toast_warning)
        // The settings, resolution, Wi‑Fi and gallery buttons share one guard: while a mode is
        // working they only show a warning toast and return.
        viewBinding.flSetting.setOnClickDebounce {
            if (viewModel.isWorking()) {
                ToastUtils.showToast(StringResIds.s178, DrawableResources.icon_toast_warning)
                return@setOnClickDebounce
            }
            DeviceNavigationLauncher.start(requireContext(), NavGraphIds.nav_graph_device_setting)

        }
        viewBinding.tvResolution.setOnClickDebounce {
            if (viewModel.isWorking()) {
                ToastUtils.showToast(StringResIds.s178, DrawableResources.icon_toast_warning)
                return@setOnClickDebounce
            }
            // Both values are passed as bundle arguments to the resolution destination, so until
            // both are loaded the click does nothing.
            if (this.viewModel.resolution.value != null && this.viewModel.bitrateSetting.value != null) {
                DeviceNavigationLauncher.start(
                    requireContext(),
                    NavGraphIds.nav_graph_device_setting,
                    bundleOf("KEY_RESOLUTION" to this.viewModel.resolution.value,"KEY_BITRATE" to this.viewModel.bitrateSetting.value),
                    ResourceIds.deviceSettingVideoResolution
                )
            }
        }
        viewBinding.llWifiState.setOnClickDebounce {
            if (viewModel.isWorking()) {
                ToastUtils.showToast(StringResIds.s178, DrawableResources.icon_toast_warning)
                return@setOnClickDebounce
            }
            showWifiPop()
        }

        viewBinding.flGallery.setOnClickDebounce {
            if (viewModel.isWorking()) {
                ToastUtils.showToast(StringResIds.s178, DrawableResources.icon_toast_warning)
                return@setOnClickDebounce
            }
            // Without a network connection only a toast is shown; otherwise wifiInfoAvailable
            // decides, through its callback, whether the Wi‑Fi sheet opens.
            if (DeviceStateUtils.isNetworkConnected(requireContext())) {
                lifecycleScope.launch { }
                viewModel.wifiInfoAvailable { showWifiPop() }
            } else {
                ToastUtils.showToast(StringResIds.s127)
            }
        }
        // Each mode button goes through startOrStopWorkMode with its mode key; recording first
        // runs checkSdcardAvailable and continues only through its callback.
        viewBinding.llModeLive.setOnClickDebounce {
            startOrStopWorkMode("live")
        }
        viewBinding.llModeRecord.setOnClickDebounce {
            viewModel.checkSdcardAvailable { startOrStopWorkMode("dv") }
        }
        viewBinding.llModeUsb.setOnClickDebounce {
            startOrStopWorkMode("usb")
        }
        viewBinding.llModeWifiCam.setOnClickDebounce {
            startOrStopWorkMode("wireless")
        }
        // If the host is not a DevicePreviewActivity, the as? cast yields null and nothing
        // happens.
        viewBinding.tvStopPreview.setOnClickDebounce {
            (activity as? DevicePreviewActivity)?.stopAndFinish()
        }
        viewBinding.ivZoom.setOnClickDebounce {
            findNavController().navigate(ResourceIds.action_devicePreview_to_deviceFov)
        }
        // Opens the setting-value screen with the current mic setting as its argument; unlike the
        // buttons above, this one has no working-state guard.
        viewBinding.ivMicMode.setOnClickDebounce {
            DeviceNavigationLauncher.start(
                requireContext(),
                NavGraphIds.nav_graph_device_setting,
                bundleOf("KEY_DEVICE_SETTING" to this.viewModel.micSetting.value),
                ResourceIds.deviceSettingValue
            )
        }
    }

    /**
     * Every observer uses the fragment itself as owner, and initSetting runs only after all
     * observers are registered.
     */
    override fun initData() {
        viewModel.workState.observe(this) {
            if (it != null) {
                setWorkState(it)
            }
        }
        // For each device state, chooses the card text and icon, may end recording when the card
        // is gone, and reschedules a one-minute camera-state refresh.
        viewModel.deviceState.observe(this) {
            Timber.d("deviceState  $it")
            if (DeviceSettingTexts.isSdcardAvailable(it.cardStatus)) {
                // With live running and backup off, a fixed text replaces the remaining time, so a
                // remainTime of 90, for example, is not shown.
                if(viewModel.isWorkingModeName() == "live" && liveBackupTurnedOff){
                    viewBinding.tvSdcardRemains.text = getString(StringResIds.Home_stabilization_off)
                }else{
                    viewBinding.tvSdcardRemains.text = DeviceTimeUtils.toMinHourString(it.remainTime)
                }
            } else {
                viewBinding.tvSdcardRemains.text = getString(StringResIds.s165)
                // A card that becomes unavailable while dv is working ends dv mode after a toast.
                if (viewModel.isWorking() && viewModel.isWorkingModeName() == "dv") {
                    ToastUtils.showToast(StringResIds.s125)
                    viewModel.finishModeDv()
                }
            }
            // The icon uses the same live-with-backup-off test, but independently of the card
            // check, so it applies even when no card is available.
            if(viewModel.isWorkingModeName() == "live" && liveBackupTurnedOff){
                viewBinding.ivSdcardState.setImageResource(
                    DeviceSettingTexts.getSdcardBackupStateImage(
                        it.remainTime
                    )
                )
            }else{
                viewBinding.ivSdcardState.setImageResource(
                    DeviceSettingTexts.getSdcardStateImage(
                        it.remainTime
                    )
                )
            }
            // Cancel-then-relaunch means the refresh fires only 60 seconds after the most recent
            // deviceState; states arriving more often keep pushing it back.
            checkCameraStateJob?.cancel()
            checkCameraStateJob = lifecycleScope.launch {
                delay(60 * 1000)
                viewModel.getCameraState()
            }
        }
        // Collected for the lifetime of lifecycleScope; a Wi‑Fi connect event closes the loading
        // popup and drops the pending timeout, and if the popup is not shown the timeout stays
        // posted but does nothing.
        lifecycleScope.launch {
            DeviceEventRepository.onWifiConnectEvent.collect {
                if (wifiLoadingProgress.isShown) {
                    wifiLoadingProgress.dismiss()
                    timeoutHandler.removeCallbacks(timeoutRunnable)
                }
            }
        }
        // When ac is 1, the battery view shows capacity and charge, so capacity 85 reads "85%";
        // any other ac value hides the view and shows a fixed text with the no-battery drawable.
        viewModel.batteryState.observe(this) {
            if (it.ac == 1) {
                viewBinding.bvBattery.visible()
                viewBinding.tvBattery.setDrawable(0)
                viewBinding.bvBattery.setBatteryStatus(it.capacity, it.charge)
                viewBinding.tvBattery.text = it.capacity.toString() + "%"
                viewBinding.tvBattery.setTextColor(Color.WHITE)
            } else {
                viewBinding.bvBattery.gone()
                viewBinding.tvBattery.setDrawable(DrawableResources.device_no_battery)
                viewBinding.tvBattery.text = getString(StringResIds.s159)
                viewBinding.tvBattery.setTextColor(Color.parseColor("#E62E31"))
            }
        }
        viewModel.wifiState.observe(this) {
            Timber.d("on wifi tate signalLevel $it")
            viewBinding.tvWifiState.setText(DeviceSettingTexts.getWifiLevelDesc(it.signalLevel))
        }
        // A value of OFF sets the flag that the deviceState observer reads; in live mode the
        // refresh waits for the card check, while any other value clears the flag and refreshes at
        // once.
        viewModel.backupSetting.observe(this) {
            if(it.valueId == "OFF"){
                liveBackupTurnedOff = true
                if(viewModel.isWorkingModeName() == "live"){
                    viewModel.checkSdcardAvailable { viewModel.getCameraState() }
                }
            }else{
                liveBackupTurnedOff = false
                viewModel.getCameraState()
            }
        }
        // Any Wi‑Fi error closes the loading popup; the still-posted timeout later finds it
        // dismissed.
        viewModel.wifiError.observe(this) {
            wifiLoadingProgress.dismiss()
        }
        viewModel.resolution.observe(this) {
            viewBinding.tvResolution.text = DeviceSettingTexts.getValueName("CUSTOM_SETTING_RESOLUTION", it.valueId)
        }
        // Each emission restarts camera-state and battery polling and resets workState to the
        // reported mode as not started; a null valueId leaves workState unchanged.
        viewModel.deviceModeSetting.observe(this) {
            Timber.d("deviceModeSetting change")
            checkRemainTimeTask()
            startBatteryTask()
            it.valueId?.let { valueId -> viewModel.workState.value = WorkModeState(valueId, false) }
        }

        viewModel.micSetting.observe(this) {
            viewBinding.ivMicMode.setImageResource(DeviceSettingTexts.getMicIcon(it.valueId))
        }
        viewModel.zoomSetting.observe(this) {
            viewBinding.tvZoom.text = DeviceSettingTexts.getZoomValueString(it.valueId)
        }
        // Forwarded only once the sheet exists; the sheet's onDismiss empties this list again.
        viewModel.deviceWifiList.observe(this) {
            selectDeviceWifiPop?.onDeviceWifiList(it)
        }
        // Turning device Wi‑Fi off closes the sheet and ends the preview through
        // stopAndFinish(true).
        viewModel.wifiSwitch.observe(this){
            if(it.valueId == "OFF"){
                selectDeviceWifiPop?.dismiss()
                (activity as? DevicePreviewActivity)?.stopAndFinish(true)
            }
        }
        viewModel.initSetting()
        deviceActivityViewModel.closeInterface.observe(this){
            selectDeviceWifiPop?.dismiss()
        }
    }

    /**
     * Starts false and is updated only by backupSetting; the deviceState observer reads it to
     * choose the card text and icon while live is working.
     */
    private var liveBackupTurnedOff = false;


    /**
     * Sets icons and selection first and hides the record dot, then fills the labels for each
     * mode; an unknown mode updates icons only. The shared loadingProgress is dismissed at the
     * end, so any work-state emission closes the loader that startOrStopWorkMode showed.
     */
    private fun setWorkState(state: WorkModeState) {
        setWorkModeViewState(state)
        viewBinding.ivRecordDot.gone()
        when (state.mode) {
            "dv" -> {
                if (state.start) {
                    viewBinding.tvRecord.text = getString(StringResIds.s117)
                    viewBinding.tvWorkCount.setTextColor(Color.parseColor("#FFE62E31"))
                    viewBinding.ivRecordDot.visible()
                    // A null time shows zeros; a time that does not parse as Int, such as "abc",
                    // makes toIntOrNull return null, which clears the text.
                    viewBinding.tvWorkCount.text =  if (state.time == null) "00:00:00"
                        else state.time?.toIntOrNull()?.let { DeviceTimeUtils.toHourDuration(it) }
                } else {
                    viewBinding.tvWorkCount.setTextColor(Color.parseColor("#66FFFFFF"))
                    viewBinding.tvRecord.text = getString(StringResIds.Home_mode4)
                    viewBinding.tvWorkCount.text = getString(StringResIds.Home_mode4)
                }
            }

            "wireless" -> {
                if (state.start) {
                    viewBinding.tvWorkCount.setTextColor(Color.WHITE)
                    viewBinding.tvModeWifiCam.text = getString(StringResIds.s112)
                    viewBinding.tvWorkCount.text = getString(StringResIds.s113)
                } else {
                    viewBinding.tvWorkCount.setTextColor(Color.parseColor("#66FFFFFF"))
                    viewBinding.tvWorkCount.text = getString(StringResIds.s114)
                    viewBinding.tvModeWifiCam.text = getString(StringResIds.Home_mode2)
                }
            }

            "live" -> {
                if (state.start) {
                    // 直播工作中, 停止直播
                    (activity as? DevicePreviewActivity)?.stopAndFinish()
                } else {
                    viewBinding.tvWorkCount.setTextColor(Color.parseColor("#66FFFFFF"))
                    viewBinding.tvWorkCount.text = getString(StringResIds.s109)
                    viewBinding.tvModeLive.text = getString(StringResIds.Home_mode1)
                }
            }

            "usb" -> {
                if (state.start) {
                    viewBinding.tvWorkCount.text = getString(StringResIds.s116)
                    viewBinding.tvWorkCount.setTextColor(Color.WHITE)
                } else {
                    viewBinding.tvWorkCount.text = getString(StringResIds.s136)
                    viewBinding.tvWorkCount.setTextColor(Color.parseColor("#66FFFFFF"))
                }
            }
        }

        loadingProgress?.dismiss()
    }

    /**
     * While a mode runs, only that mode's row and state indicator are selected and it gets its
     * stop or select icon, while the others get normal icons; the wireless stop icon is the live
     * stop drawable. When stopped, every row is selected, no indicator is, and all four get select
     * icons.
     */
    private fun setWorkModeViewState(state: WorkModeState) {
        if (state.start) {
            if (state.mode == "dv") {
                viewBinding.tvRecord.setDrawableTop(DrawableResources.device_work_mode_record_stop)
            } else {
                viewBinding.tvRecord.setDrawableTop(DrawableResources.device_work_mode_record_normal)
            }
            if (state.mode == "live") {
                viewBinding.tvModeLive.setDrawableTop(DrawableResources.device_work_mode_live_stop)
            } else {
                viewBinding.tvModeLive.setDrawableTop(DrawableResources.device_work_mode_live_normal)
            }
            if (state.mode == "usb") {
                viewBinding.tvModeUsb.setDrawableTop(DrawableResources.device_work_mode_usb_select)
            } else {
                viewBinding.tvModeUsb.setDrawableTop(DrawableResources.device_work_mode_usb_normal)
            }
            if (state.mode == "wireless") {
                viewBinding.tvModeWifiCam.setDrawableTop(DrawableResources.device_work_mode_live_stop)
            } else {
                viewBinding.tvModeWifiCam.setDrawableTop(DrawableResources.device_work_mode_wificam_normal)
            }

            viewBinding.llModeRecord.setSelected(state.mode == "dv")
            viewBinding.llModeLive.setSelected(state.mode == "live")
            viewBinding.llModeUsb.setSelected(state.mode == "usb")
            viewBinding.llModeWifiCam.setSelected(state.mode == "wireless")

            viewBinding.ivRecordWorkState.setSelected(state.mode == "dv")
            viewBinding.ivLiveWorkState.setSelected(state.mode == "live")
            viewBinding.ivUsbWorkState.setSelected(state.mode == "usb")
            viewBinding.ivWifiCamWorkState.setSelected(state.mode == "wireless")
        } else {
            viewBinding.llModeRecord.setSelected(true)
            viewBinding.llModeLive.setSelected(true)
            viewBinding.llModeUsb.setSelected(true)
            viewBinding.llModeWifiCam.setSelected(true)

            viewBinding.ivRecordWorkState.setSelected(false)
            viewBinding.ivLiveWorkState.setSelected(false)
            viewBinding.ivUsbWorkState.setSelected(false)
            viewBinding.ivWifiCamWorkState.setSelected(false)

            viewBinding.tvModeLive.setDrawableTop(DrawableResources.device_work_mode_live_select)
            viewBinding.tvModeWifiCam.setDrawableTop(DrawableResources.device_work_mode_wificam_select)
            viewBinding.tvModeUsb.setDrawableTop(DrawableResources.device_work_mode_usb_select)
            viewBinding.tvRecord.setDrawableTop(DrawableResources.device_work_mode_record_select)
        }
    }

    /**
     * Cancels any pending delayed refresh and requests camera state now; the next deviceState
     * emission schedules a new delayed refresh.
     */
    internal fun checkRemainTimeTask() {
        Timber.d("checkRemainTimeTask")
        checkCameraStateJob?.cancel()
        viewModel.getCameraState()
    }

    /**
     * The loop requests battery and device Wi‑Fi state every 60 seconds and skips requests while
     * the lifecycle is below RESUMED. Cancellation ends it at delay, and every exception,
     * including that cancellation, is caught and only logged.
     */
    private fun startBatteryTask() {
        Timber.d("startBarretyTask")
        checkBatteryJob?.cancel()
        checkBatteryJob = lifecycleScope.launch(Dispatchers.IO) {
            try {
                while (isActive) {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        Timber.d("刷新电池和wifi设备状态")
                        viewModel.getBatteryState()
                        viewModel.getDeviceWifiState()
                    }
                    delay(60 * 1000)
                }
            } catch (e: Exception) {
                Timber.e("check Battery error, stop")
            }
        }
    }


    /**
     * The sheet is created once with callbacks for switching Wi‑Fi, loading the list and choosing
     * a network. Choosing non-null info shows the loading popup, restarts the 15000 ms timeout and
     * sends the choice.
     */
    private fun showWifiPop() {
        if (selectDeviceWifiPop == null) {
            selectDeviceWifiPop = SelectDeviceWifiPop(requireContext(),
                viewModel.wifiState,
                viewModel.wifiSwitch,{
                viewModel.setWifiSwitch(it)
            },{
                viewModel.loadDeviceWifiList()
            }, { wifiInfo ->
                if (wifiInfo != null) {
                    wifiLoadingProgress.show()
                    timeoutHandler.removeCallbacks(timeoutRunnable)
                    timeoutHandler.postDelayed(timeoutRunnable, 15000L)
                    viewModel.selectWifi(wifiInfo)
                }
            })
        }
        // Popup options are applied again on each show, and customHostLifecycle ties the popup to
        // this fragment's lifecycle.
        selectDeviceWifiPop?.showWithCustom {
            dismissOnTouchOutside(false)
                .setPopupCallback(object : XPopupCallback{
                    override fun onShow(popupView: BasePopupView?) {
                    }

                    // Closing the Wi-Fi sheet in any way clears the view model's Wi-Fi list.
                    override fun onDismiss(popupView: BasePopupView?) {
                        viewModel.deviceWifiList.value = listOf()
                    }

                    override fun beforeShow(popupView: BasePopupView?) {
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                    }

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    override fun onKeyBoardStateChanged(
                        popupView: BasePopupView?,
                        height: Int
                    ) {
                    }

                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onClickOutside(popupView: BasePopupView?) {
                    }

                    override fun onCreated(popupView: BasePopupView?) {
                    }

                })
                .moveUpToKeyboard(false)
                .customHostLifecycle(this@DevicePreviewConsoleFragment.lifecycle)
        }

    }

    override fun fitStateBar(): Boolean {
        return true
    }


    /**
     * Acts only when workState is known. If a mode is running, tapping that same mode stops it:
     * usb returns without stopping, dv stops at once, and wireless and live ask first through
     * StopWorkModePop. Tapping a different mode, for example live while dv runs, returns with no
     * change. If nothing is running, the loader is shown and setDeviceMode starts the mode.
     */
    internal fun startOrStopWorkMode(mode: String) {
        val currentMode = viewModel.workState.value
        if (currentMode != null) {
            if (currentMode.start) {
                if (mode == currentMode.mode) {
                    when (mode) {
                        "usb" -> {
                            if (mode == "usb") {
                                return
                            }
                        }

                        "wireless" -> {
                            StopWorkModePop(
                                requireContext(),
                                mode
                            ) {
                                viewModel.stopWork()
                            }.showWithCustom {
                                dismissOnTouchOutside(false)
                            }
                        }

                        "dv" -> {
                            viewModel.stopWork()
                        }

                        "live" -> {
                            StopWorkModePop(
                                requireContext(),
                                mode
                            ) {
                                viewModel.stopWork()
                            }.showWithCustom {
                                dismissOnTouchOutside(false)
                            }
                        }
                    }
                } else {
                    return
                }
            } else {
                // Read into a local so that the null check and show use the same reference.
                val mLoadingProgress = loadingProgress
                if (mLoadingProgress != null) {
                    mLoadingProgress.show()
                }
                // Once the mode is set, the action starts the chosen work; errors close the loading
                // through onError.
                viewModel.setDeviceMode(mode, StartOrStopWorkModeAction(mode, this))
            }
        }
    }

    /**
     * Stops both polling jobs so that nothing is requested while the fragment is paused; onResume
     * starts them again.
     */
    override fun onPause() {
        super.onPause()
        checkCameraStateJob?.cancel()
        checkCameraStateJob = null
        checkBatteryJob?.cancel()
        checkBatteryJob = null
    }

    /**
     * Refreshes camera state immediately and restarts the battery loop, as deviceModeSetting
     * emissions also do.
     */
    override fun onResume() {
        super.onResume()
        checkRemainTimeTask()
        startBatteryTask()
    }

    /**
     * After the base handling runs, the shared loader is closed for any reported error.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        loadingProgress?.dismiss()
    }


    /**
     * Removes a pending timeout so the runnable cannot run after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeoutHandler.removeCallbacks(timeoutRunnable)
    }
}
