/*
 * Drives the control console for one paired device: it renders ConsoleViewModel LiveData (work
 * mode, SD card, battery, Wi-Fi, resolution, zoom, microphone and backup settings) into the view
 * binding, and routes taps to mode start/stop, setting screens, preview, gallery and popups. Two
 * polling loops keep the display fresh: each deviceState update queues a camera-state request 60 s
 * later, and startBatteryTask asks for battery and Wi-Fi state every 60 s; onResume starts both
 * and onPause cancels both. The fields liveBackupTurnedOff and isExternalMicOn are written by
 * observers and read by other observers or click handlers, so their meaning depends on which
 * observer fired last. The device work mode is mirrored into the activity-scoped
 * DeviceViewModel.deviceIsBusy, and onDestroyView resets it to false.
 */
package com.pelberex.studio.ui.device.control.page

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import com.pelberex.studio.NavGraphIds
import com.pelberex.studio.R
import com.pelberex.studio.base.DeviceNavigationLauncher
import com.pelberex.studio.databinding.FragmentDeviceConsoleBinding
import com.pelberex.studio.guide.NewbieGuide
import com.pelberex.studio.guide.model.GuidePage
import com.pelberex.studio.guide.model.HighLight
import com.pelberex.studio.guide.model.HighlightOptions
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.model.entity.WorkModeState
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts.getMicIcon
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts.getSdcardBackupStateImage
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts.getSdcardStateImage
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts.getValueName
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts.getWifiLevelDesc
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts.getZoomValueString
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts.isSdcardAvailable
import com.pelberex.studio.repository.http.HostInterceptor
import com.pelberex.studio.ui.device.control.DeviceViewModel
import com.pelberex.studio.ui.device.control.StopWorkModePop
import com.pelberex.studio.ui.device.control.pagemenu.DeviceUpdatePop
import com.pelberex.studio.ui.device.preview.DevicePreviewActivity
import com.pelberex.studio.ui.live.popup.SelectDeviceWifiPop
import com.pelberex.studio.utils.DeviceStateUtils
import com.pelberex.studio.utils.DeviceTimeUtils.shouldShowAlert
import com.pelberex.studio.utils.TimeEx.toShortHourDuration
import com.pelberex.studio.utils.TimeEx.toMinHourString
import com.pelberex.studio.utils.LogUtils
import com.pelberex.studio.utils.PopupViewHelper.showWithCustom
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.UrlCodecUtils.isNotNullOrEmpty
import com.pelberex.studio.utils.ViewExtensions.gone
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visible
import com.pelberex.studio.utils.setDrawable
import com.pelberex.studio.utils.setDrawableTop
import com.pelberex.studio.widget.AlertPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import com.pelberex.studio.livedatabus.LiveDataBus
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.pelberex.studio.storage.mmkv
import timber.log.Timber

/**
 * Hilt injects hostInterceptor into this fragment through the generated Hilt_DeviceConsoleFragment
 * base, which is typed with this page's view binding.
 */
@AndroidEntryPoint
class DeviceConsoleFragment :
    Hilt_DeviceConsoleFragment<FragmentDeviceConsoleBinding>() {
    /**
     * Scoped to this fragment, so each console page has its own device state;
     * deviceActivityViewModel below is the instance shared with the activity.
     */
    val consoleViewModel: ConsoleViewModel by viewModels()

    /**
     * Holds the SD card alert that was last actually shown; the sdcardCheckFailed collector reads
     * it to decide whether a new alert may appear.
     */
    var sdPopup: BasePopupView? = null
    /**
     * Created on the first showWifiPop call and reused afterwards; the deviceWifiList observer
     * feeds lists into it and closeInterface dismisses it.
     */
    var selectDeviceWifiPop: SelectDeviceWifiPop? = null
    /**
     * Built once on first access; showWifiPop shows it when a network is picked, and it is
     * dismissed by timeoutRunnable or by the wifiError observer.
     */
    val wifiLoadingProgress by lazy {
        XPopup.Builder(requireContext()).dismissOnTouchOutside(false).asLoading().setTitle(getString(R.string.s278))
    }
    /**
     * Posts to the main looper so timeoutRunnable touches the popup on the UI thread.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * A 15 s fallback that closes the Wi-Fi loading dialog if no other path has done so; it
     * dismisses only when the dialog is still shown.
     */
    private val timeoutRunnable = Runnable {
        if (wifiLoadingProgress.isShown) {
            wifiLoadingProgress.dismiss()
        }
    }
    private val deviceActivityViewModel by activityViewModels<DeviceViewModel>()

    @Inject
    lateinit var hostInterceptor: HostInterceptor

    /**
     * Null when the fragment has no arguments; the indicator then treats it as page 0, and
     * showFirmwareUpgrade passes it on as is.
     */
    private val position by lazy { arguments?.getInt("POSITION") }
    /**
     * The pending one-shot delayed refresh scheduled by the deviceState observer;
     * checkRemainTimeTask and onPause cancel it.
     */
    private var checkCameraStateJob: Job? = null
    private var checkBatteryJob: Job? = null
    /**
     * Set by the combined mic observer when the external microphone setting is "ON"; while true
     * the mic icon ignores taps.
     */
    private var isExternalMicOn = false

    val firmwareViewModel: UpdateFirmwareViewModel by viewModels()

    /**
     * True after the backup setting reported "OFF"; in live mode it makes the deviceState observer
     * show the stabilization-off text and the backup icon instead of remaining time.
     */
    private var liveBackupTurnedOff = false
    /**
     * Cancels any queued delayed refresh before asking for camera state now, so a call from
     * onResume or a mode change does not leave an older timer that would request again later.
     */
    internal fun checkRemainTimeTask() {
        LogUtils.d("checkRemainTimeTask")
        checkCameraStateJob?.cancel()
        consoleViewModel.getCameraState()
    }

    /**
     * Returns at once while workState has no value. If a mode is running, only a tap on that same
     * mode acts: live and wireless ask for confirmation before stopping, dv stops immediately, and
     * usb has no branch so nothing happens. Example: running (live, start) and a tap on "dv"
     * returns without change. If nothing is running, the loading dialog is shown and the view
     * model is asked to switch modes, with WorkModeSwitchAction handling the result.
     */
    internal fun startOrStopWorkMode(mode: String) {
        val workState = consoleViewModel.workState.value ?: return
        if (workState.start) {
            if (mode != workState.mode) {
                return
            }
            when (mode) {
                "live" -> {
                    val popup = StopWorkModePop(context = requireContext(), mode) {
                        Timber.d("点停止直播")
                        consoleViewModel.stopWork()
                    }
                    // Touching outside cannot close the confirmation, so the stop only happens
                    // through the popup's own callback.
                    popup.showWithCustom {
                        dismissOnTouchOutside(false)
                    }
                }

                "dv" -> {
                    consoleViewModel.stopWork()
                }

                "wireless" -> {
                    val popup = StopWorkModePop(context = requireContext(), mode) {
                        Timber.d("点停止无线相机")
                        consoleViewModel.stopWork()
                    }
                    popup.showWithCustom {
                        dismissOnTouchOutside(false)
                    }
                }
            }
        } else {
            // loadingProgress comes from the base fragment; setWorkModeViewState dismisses it once
            // a started state arrives, and onError dismisses it on failure.
            loadingProgress?.show()
            consoleViewModel.setDeviceMode(mode, WorkModeSwitchAction(mode, this))
        }
    }

    /**
     * Preview opens only while the device reports work mode "NORM_REC", using the IP from the
     * current Wi-Fi state; in any other mode a warning toast is shown instead.
     */
    internal fun startPreview() {
        val ip = consoleViewModel.wifiState.value?.ip
        if (consoleViewModel.deviceWorkMode.value == "NORM_REC") {
            DevicePreviewActivity.start(requireContext(), ip!!)
            activity?.overridePendingTransition(R.anim.activityt_fade_in, R.anim.activity_fade_out)
        } else {
            ToastUtils.showToast(R.string.s315, R.drawable.icon_toast_warning)
        }
    }

    /**
     * The popup receives the wifiState and wifiSwitch LiveData directly, and its callbacks forward
     * switch toggles, list refreshes and selections to the view model.
     */
    private fun showWifiPop() {
        if (selectDeviceWifiPop == null) {
            selectDeviceWifiPop = SelectDeviceWifiPop(
                requireContext(),
                consoleViewModel.wifiState,
                consoleViewModel.wifiSwitch,
                onWifiSwitch = {
                    consoleViewModel.setWifiSwitch(it)
                },
                triggerWifiListFetch = {
                    consoleViewModel.loadDeviceWifiList()
                },
                onSelectWifi = {
                    it?.let { info ->
                        wifiLoadingProgress.show()
                        // Removing the earlier callback first makes a repeated selection restart
                        // the 15 s window instead of leaving an older timeout that could close the
                        // dialog early.
                        timeoutHandler.removeCallbacks(timeoutRunnable)
                        timeoutHandler.postDelayed(timeoutRunnable, 15_000L)
                        consoleViewModel.selectWifi(info)
                    }
                }
            )
        }
        // Options are applied on every show, so the listener and lifecycle host are set again each
        // time the reused popup opens.
        selectDeviceWifiPop?.let { pop ->
            pop.showWithCustom {
                setPopupCallback(SelectWifiPopupListener(this@DeviceConsoleFragment))
                dismissOnTouchOutside(false)
                moveUpToKeyboard(false)
                // Binds the popup to this fragment's lifecycle.
                customHostLifecycle(lifecycle)
            }
        }
    }

    /**
     * Builds four guide steps that highlight, in order, the Wi-Fi state, resolution, settings and
     * live-mode views, each framed by a white 4 px stroked rounded rectangle with 30 px corner
     * radius. Steps cannot be dismissed by tapping elsewhere and fade in and out through
     * getGuideAnimation. initView calls this only while the mmkv flag "newcomer_guidance" is
     * false, and NewcomerGuidanceListener receives the guide's change events.
     */
    private fun showGuidePages() {
        val highLightOptions: HighlightOptions = HighlightOptions.Builder()
            .setOnHighlightDrewListener { canvas, rectF ->
                val paint: Paint = Paint()
                paint.color = Color.WHITE
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 4F
                canvas.drawRoundRect(rectF, 30f, 30f, paint)
            }
            .build()
        val newcomerGuide1 = GuidePage.newInstance()
            .addHighLightWithOptions(viewBinding.llWifiState, HighLight.Shape.ROUND_RECTANGLE, highLightOptions)
            .setLayoutRes(R.layout.view_guide_step1, R.id.tv_guide_step1)
            .setEverywhereCancelable(false) //点击任意处不消失
            .setEnterAnimation(getGuideAnimation(true))
            .setExitAnimation(getGuideAnimation(false))
        val newcomerGuide2 = GuidePage.newInstance()
            .addHighLightWithOptions(viewBinding.tvResolution, HighLight.Shape.ROUND_RECTANGLE, highLightOptions)
            .setLayoutRes(R.layout.view_guide_step2, R.id.tv_guide_step2)
            .setEverywhereCancelable(false) //点击任意处不消失
            .setEnterAnimation(getGuideAnimation(true))
            .setExitAnimation(getGuideAnimation(false))
        val newcomerGuide3 = GuidePage.newInstance()
            .addHighLightWithOptions(viewBinding.flSetting, HighLight.Shape.ROUND_RECTANGLE, highLightOptions)
            .setLayoutRes(R.layout.view_guide_step3, R.id.tv_guide_step3)
            .setEverywhereCancelable(false) //点击任意处不消失
            .setEnterAnimation(getGuideAnimation(true))
            .setExitAnimation(getGuideAnimation(false))
        val newcomerGuide4 = GuidePage.newInstance()
            .addHighLightWithOptions(viewBinding.llModeLive, HighLight.Shape.ROUND_RECTANGLE, highLightOptions)
            .setLayoutRes(R.layout.view_guide_step4, R.id.tv_guide_step4)
            .setEverywhereCancelable(false) //点击任意处不消失
            .setEnterAnimation(getGuideAnimation(true))
            .setExitAnimation(getGuideAnimation(false))

        NewbieGuide.with(requireActivity())
            .setLabel("guide_home_first_connection")
            .alwaysShow(false)
            .addGuidePage(newcomerGuide1)
            .addGuidePage(newcomerGuide2)
            .addGuidePage(newcomerGuide3)
            .addGuidePage(newcomerGuide4)
            .setOnGuideChangedListener(NewcomerGuidanceListener(this))
            .show()
    }

    /**
     * Fades alpha from 0 to 1 when entering and from 1 to 0 when leaving over 300 ms; fillAfter
     * keeps the end alpha after the animation stops.
     */
    private fun getGuideAnimation(isEnter: Boolean): Animation {
        val animation = if (isEnter) {
            AlphaAnimation(0f, 1f)
        } else {
            AlphaAnimation(1f, 0f)
        }
        animation.duration = 300
        animation.fillAfter = true
        return animation
    }

    /**
     * Registers every observer with this fragment as lifecycle owner, then calls initSetting and
     * starts the event-flow collectors in lifecycleScope.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The bus key is cleared again in onDestroyView; only a true value opens the Wi-Fi popup.
        LiveDataBus.get<Boolean>("notification_homepage_wifi_pop")?.observe(this) { result ->
            if (result) {
                showWifiPop()
            }
        }
        consoleViewModel.workState.observe(this) {
            //更新工作状态
            it?.let { state ->
                setWorkState(state)
            }
        }

        // With a usable SD card the remaining-time text is shown, except in live mode with backup
        // off. Without a card the "no card" text appears, and a running dv session is stopped with
        // a toast because recording needs the card. The icon follows the same live/backup-off
        // split. Finally a refresh is queued 60 s ahead, so each new state leads to another
        // request while the job survives.
        consoleViewModel.deviceState.observe(this) { info ->
            Timber.d("deviceState  $info")
            if (isSdcardAvailable(info.cardStatus)) {
                if (consoleViewModel.isWorkingModeName() == "live" && liveBackupTurnedOff) {
                    viewBinding.tvSdcardRemains.text = getString(R.string.Home_stabilization_off)
                } else {
                    viewBinding.tvSdcardRemains.text = info.remainTime.toMinHourString()
                }
            } else {
                viewBinding.tvSdcardRemains.setText(R.string.s165)
                if (consoleViewModel.isWorking() && consoleViewModel.isWorkingModeName() == "dv") {
                    ToastUtils.showToast(R.string.s125)
                    consoleViewModel.finishModeDv()
                }
            }
            if (consoleViewModel.isWorkingModeName() == "live" && liveBackupTurnedOff) {
                viewBinding.ivSdcardState.setImageResource(getSdcardBackupStateImage(info.remainTime))
            } else {
                viewBinding.ivSdcardState.setImageResource(getSdcardStateImage(info.remainTime))
            }
            // The job reference is replaced here; checkRemainTimeTask and onPause cancel the job
            // held at that moment.
            checkCameraStateJob = lifecycleScope.launch {
                delay(60_000L)
                checkRemainTimeTask()
            }
        }

        // When ac equals 1 the battery graphic shows capacity and charge, and the text reads e.g.
        // "80%" for capacity 80; otherwise the graphic is hidden and a red no-battery label and
        // icon replace it.
        consoleViewModel.batteryState.observe(this) { info ->
            if (info.ac == 1) {
                viewBinding.bvBattery.visible()
                viewBinding.tvBattery.setDrawable(0)
                viewBinding.bvBattery.setBatteryStatus(info.capacity, info.charge)
                viewBinding.tvBattery.text = "${info.capacity}%"
                viewBinding.tvBattery.setTextColor(Color.WHITE)
            } else {
                viewBinding.bvBattery.gone()
                viewBinding.tvBattery.setDrawable(R.drawable.device_no_battery)
                viewBinding.tvBattery.setText(R.string.s159)
                viewBinding.tvBattery.setTextColor(Color.parseColor("#E62E31"))
            }
        }

        // Only the signal level is rendered here; the rest of the Wi-Fi state is read elsewhere,
        // for example the IP in startPreview.
        consoleViewModel.wifiState.observe(this) { info ->
            Timber.d("on wifi tate signalLevel $info")
            viewBinding.tvWifiState.setText(getWifiLevelDesc(info.signalLevel))
        }

        // Any Wi-Fi error closes the selection loading dialog, whatever the payload.
        consoleViewModel.wifiError.observe(this) {
            wifiLoadingProgress.dismiss()
        }

        // The resolution label is looked up by valueId under the "CUSTOM_SETTING_RESOLUTION"
        // setting key.
        consoleViewModel.resolution.observe(this) { info ->
            viewBinding.tvResolution.text = getValueName("CUSTOM_SETTING_RESOLUTION", info.valueId)
        }

        //启动定时器 设置工作状态
        consoleViewModel.deviceModeSetting.observe(this) { setting ->
            Timber.d("deviceModeSetting change")
            // A mode setting change restarts both polling loops, then writes a WorkModeState built
            // from the setting's valueId and false into workState, which the workState observer
            // renders through setWorkState; a null valueId leaves workState unchanged.
            checkRemainTimeTask()
            startBatteryTask()
            setting.valueId?.let { consoleViewModel.workState.value = WorkModeState(it, false) }
        }
        // The zoom text is derived from the setting's valueId by getZoomValueString.
        consoleViewModel.zoomSetting.observe(this) { info ->
            viewBinding.tvZoom.text = getZoomValueString(info.valueId)
        }

        // Lists are forwarded only if the popup already exists; a list arriving before the first
        // showWifiPop is not delivered to it.
        consoleViewModel.deviceWifiList.observe(this) { info ->
            selectDeviceWifiPop?.onDeviceWifiList(info)
        }

        //直播备份关闭时判断 SDCARD 是否可用
        consoleViewModel.backupSetting.observe(this) { setting ->
            if (setting.valueId == "OFF") {
                // The flag is set before any refresh, so the deviceState observer that runs
                // afterwards already sees the new value; in live mode the SD card is checked
                // before camera state is requested.
                liveBackupTurnedOff = true
                if (consoleViewModel.isWorkingModeName() == "live") {
                    consoleViewModel.checkSdcardAvailable {
                        consoleViewModel.getCameraState()
                    }
                }
            } else {
                // Turning backup back on clears the flag and requests camera state, so the SD text
                // and icon are rendered again without the backup-off variant.
                liveBackupTurnedOff = false
                consoleViewModel.getCameraState()
            }
        }

        // Pairs the two mic settings so one observer sees both: each emission combines the changed
        // value with the other source's current value, which stays null until that source has
        // emitted.
        val micAndMicrophoneSource = MediatorLiveData<Pair<DeviceSetting?, DeviceSetting?>>().apply {
            addSource(consoleViewModel.micSetting) { micSetting ->
                this.value = Pair(micSetting, consoleViewModel.microphoneSetting.value)
            }
            addSource(consoleViewModel.microphoneSetting) { microphoneSetting ->
                this.value = Pair(consoleViewModel.micSetting.value, microphoneSetting)
            }
        }

        // The external microphone takes precedence: "ON" shows its icon and sets the flag that
        // blocks the mic tap; any other value shows the icon for the built-in mic setting.
        micAndMicrophoneSource.observe(this) { (micSetting, microphoneSetting) ->
            if (microphoneSetting?.valueId == "ON") {
                isExternalMicOn = true
                viewBinding.ivMicMode.setImageResource(R.drawable.external_microphone_icon)
            } else {
                isExternalMicOn = false
                viewBinding.ivMicMode.setImageResource(getMicIcon(micSetting?.valueId))
            }
        }

        //需要同步到activityviewmodel
        consoleViewModel.deviceWorkMode.observe(this) { deviceWorkMode ->
            deviceActivityViewModel.deviceIsBusy.value =
                deviceWorkMode == "PLAYBACK" || deviceWorkMode == "USB_STORAGE"
        }

        // A new firmware version triggers the upgrade prompt, which is further gated in
        // showFirmwareUpgrade.
        firmwareViewModel.hasNewVersion.observe(this) { hasNewVersion ->
            showFirmwareUpgrade(hasNewVersion)
        }

        // Requests the initial settings after the observers above are in place.
        consoleViewModel.initSetting()
        // Each SD check failure closes the loading dialog and builds an alert with the failure
        // text as content; cancel asks for camera state again and confirm formats the card.
        lifecycleScope.launch {
            DeviceEventRepository.sdcardCheckFailed.collect {
                loadingProgress?.dismiss()
                val sdPop = AlertPop(requireContext()) {
                    setTitle(getString(R.string.s125))
                    setContent(it)
                    setCancelText(getString(R.string.s25))
                    setOnCancelListener {
                        //刷新
                        consoleViewModel.getCameraState()
                    }
                    setConfirmText(getString(R.string.s35))
                    setOnConfirmListener {
                        //格式化
                        consoleViewModel.formatSDCard()
                    }
                }
                // Only one SD card alert is shown at a time; while the stored popup is still
                // showing, later failures still dismiss the loading dialog but build an AlertPop
                // that is not shown.
                if (sdPopup?.isShow != true) {
                    sdPop.showWithCustom {
                        enableDrag(true)
                        dismissOnTouchOutside(false)
                        // The alert is destroyed when dismissed, so each failure builds a fresh
                        // AlertPop instead of reusing one.
                        isDestroyOnDismiss(true)
                        customHostLifecycle(lifecycle)
                    }
                    sdPopup = sdPop
                }
            }
        }
        // Wi-Fi connect events are collected for the fragment's lifecycle by
        // WifiLoadingDismissCollector, which is given this fragment.
        lifecycleScope.launch {
            DeviceEventRepository.onWifiConnectEvent.collect(WifiLoadingDismissCollector(this@DeviceConsoleFragment))
        }
        // serialNumber is used when isNotNullOrEmpty accepts it, otherwise deviceNumber; e.g. an
        // empty serial number with device number "D1" yields "D1".
        consoleViewModel.deviceSn.observe(this) { info ->
            val isoDeviceSerial = if (info.serialNumber.isNotNullOrEmpty()) {
                info.serialNumber
            } else {
                info.deviceNumber
            }
            // The firmware version is requested only once the mmkv flag "newcomer_guidance" is
            // true.
            if (mmkv.getBoolean("newcomer_guidance", false)) {
                firmwareViewModel.getVersion(isoDeviceSerial)
            }
            lifecycleScope.launch {
                Timber.d("deviceSn $isoDeviceSerial")
                // MQTT setup is launched in lifecycleScope with the chosen identifier and this
                // fragment.
                initMqttOnIo(isoDeviceSerial, this@DeviceConsoleFragment)
            }
        }
        // When the activity signals closeInterface, the Wi-Fi popup is dismissed if it was ever
        // created.
        deviceActivityViewModel.closeInterface.observe(this) { _ ->
            selectDeviceWifiPop?.dismiss()
        }
    }

    /**
     * First resets every mode button through setWorkModeViewState and hides the record dot, then
     * fills the mode-specific texts. For running live and dv, a null time shows "00:00:00";
     * otherwise the string goes through toIntOrNull and toShortHourDuration. A mode with no branch
     * gets only the shared reset.
     */
    @SuppressLint("SetTextI18n")
    private fun setWorkState(state: WorkModeState) {
        setWorkModeViewState(state)
        viewBinding.ivRecordDot.gone()
        when (state.mode) {
            "live" -> {
                if (state.start) {
                    viewBinding.tvWorkCount.setTextColor(Color.parseColor("#FFE62E31"))
                    viewBinding.ivRecordDot.visible()
                    if (state.time == null) {
                        viewBinding.tvWorkCount.text = "00:00:00"
                    } else {
                        viewBinding.tvWorkCount.text = state.time?.toIntOrNull()?.toShortHourDuration()
                    }
                    viewBinding.tvModeLive.text = getString(R.string.s111)
                } else {
                    viewBinding.tvWorkCount.setTextColor(Color.parseColor("#66FFFFFF"))
                    viewBinding.tvWorkCount.text = getString(R.string.s109)
                    viewBinding.tvModeLive.text = getString(R.string.Home_mode1)
                }
            }

            "wireless" -> {
                if (state.start) {
                    viewBinding.tvWorkCount.setTextColor(Color.WHITE)
                    viewBinding.tvModeWifiCam.text = getString(R.string.s112)
                    viewBinding.tvWorkCount.text = getString(R.string.s113)
                } else {
                    viewBinding.tvWorkCount.setTextColor(Color.parseColor("#66FFFFFF"))
                    viewBinding.tvWorkCount.text = getString(R.string.s114)
                    viewBinding.tvModeWifiCam.text = getString(R.string.Home_mode2)
                }
            }

            "dv" -> {
                if (state.start) {
                    viewBinding.tvRecord.text = getString(R.string.s117)
                    viewBinding.tvWorkCount.setTextColor(Color.parseColor("#FFE62E31"))
                    viewBinding.ivRecordDot.visible()
                    if (state.time == null) {
                        viewBinding.tvWorkCount.text = "00:00:00"
                    } else {
                        viewBinding.tvWorkCount.text = state.time?.toIntOrNull()?.toShortHourDuration()
                    }
                } else {
                    viewBinding.tvWorkCount.setTextColor(Color.parseColor("#66FFFFFF"))
                    viewBinding.tvRecord.text = getString(R.string.Home_mode4)
                    viewBinding.tvWorkCount.text = getString(R.string.s119)
                }
            }

            "usb" -> {
                if (state.start) {
                    viewBinding.tvWorkCount.text = getString(R.string.s116)
                    viewBinding.tvWorkCount.setTextColor(Color.WHITE)
                } else {
                    viewBinding.tvWorkCount.text = getString(R.string.s136)
                    viewBinding.tvWorkCount.setTextColor(Color.parseColor("#66FFFFFF"))
                }
            }
        }
    }

    /**
     * Shows nothing when hasNewVersion is false. The device name found for this page's position,
     * or an empty string, is passed with the companion key to shouldShowAlert, which decides
     * whether the prompt appears. The version is prefixed with "V", e.g. "1.2.3" becomes "V1.2.3",
     * and confirming opens showFirmwareUpdate.
     */
    private fun showFirmwareUpgrade(hasNewVersion: Boolean) {
        if (hasNewVersion) {
            val info = deviceActivityViewModel.getHistoryDeviceByPosition(position)
            val currentPageDevice = info?.name.orEmpty()
            if (shouldShowAlert(FIRMWARE_POP_UP_BOX_CURRENT_TIME_KEY_, currentPageDevice)) {
                val newVersionNumber = firmwareViewModel.remoteVersion.value?.version.orEmpty()
                AlertPop(requireContext()) {
                    setTitle(getString(R.string.s176))
                    setContent(getString(R.string.s177, "V$newVersionNumber"))
                    setOnConfirmListener {
                        showFirmwareUpdate()
                    }
                    setOnCancelListener {
                        Timber.d("firmware upgrade cancelled $currentPageDevice")
                    }
                    setConfirmTextColor(R.color.color_2E7DFF)
                    setConfirmText(getString(R.string.s86))
                }.showWithCustom()
            }
        }
    }

    /**
     * The indicator marks this page's position among all history devices and is redrawn whenever
     * that list changes.
     */
    override fun initView(savedInstanceState: Bundle?) {
        deviceActivityViewModel.historyDevices.observe(this) { list ->
            viewBinding.deviceIndicator.setIndicator(position ?: 0, list.size)
        }
        // Settings, resolution, Wi-Fi and gallery taps are refused with the same warning toast
        // while any work mode is running.
        viewBinding.flSetting.setOnClickDebounce {
            if (consoleViewModel.isWorking()) {
                ToastUtils.showToast(R.string.s178, R.drawable.icon_toast_warning)
                return@setOnClickDebounce
            }
            DeviceNavigationLauncher.start(requireContext(), NavGraphIds.nav_graph_device_setting)
        }

        viewBinding.tvResolution.setOnClickDebounce {
            if (consoleViewModel.isWorking()) {
                ToastUtils.showToast(R.string.s178, R.drawable.icon_toast_warning)
                return@setOnClickDebounce
            }
            // Both the resolution and bitrate settings must already be loaded; if either is null
            // the tap does nothing.
            val info = consoleViewModel.resolution.value
            val settings = consoleViewModel.bitrateSetting.value
            if (info != null && settings != null) {
                DeviceNavigationLauncher.start(
                    requireContext(),
                    NavGraphIds.nav_graph_device_setting,
                    bundleOf("KEY_RESOLUTION" to info, "KEY_BITRATE" to settings),
                    R.id.deviceSettingVideoResolution
                )
            }
        }

        viewBinding.ivMicMode.setOnClickDebounce {
            // While the external microphone is on, tapping the mic icon is ignored.
            if (isExternalMicOn) return@setOnClickDebounce
            val deviceSetting = consoleViewModel.micSetting.value
            DeviceNavigationLauncher.start(
                requireContext(),
                NavGraphIds.nav_graph_device_setting,
                bundleOf("KEY_DEVICE_SETTING" to deviceSetting),
                R.id.deviceSettingValue
            )
        }

        viewBinding.llWifiState.setOnClickDebounce {
            if (consoleViewModel.isWorking()) {
                ToastUtils.showToast(R.string.s178, R.drawable.icon_toast_warning)
                return@setOnClickDebounce
            }
            showWifiPop()
        }

        // The gallery needs a network connection; WifiPingCallback receives the result of the
        // Wi-Fi availability check.
        viewBinding.flGallery.setOnClickDebounce {
            if (consoleViewModel.isWorking()) {
                ToastUtils.showToast(R.string.s178, R.drawable.icon_toast_warning)
                return@setOnClickDebounce
            }
            if (DeviceStateUtils.isNetworkConnected(requireContext())) {
                lifecycleScope.launch {
                    Timber.d("open gallery")
                }
                consoleViewModel.wifiInfoAvailable(WifiPingCallback(this))
            } else {
                ToastUtils.showToast(R.string.s127)
            }
        }

        viewBinding.llModeLive.setOnClickDebounce {
            startOrStopWorkMode("live")
        }

        // Record mode first checks the SD card, and StartWorkModeCallback continues from there,
        // unlike the other modes that go straight to startOrStopWorkMode.
        viewBinding.llModeRecord.setOnClickDebounce {
            consoleViewModel.checkSdcardAvailable(StartWorkModeCallback(this))
        }
        viewBinding.llModeUsb.setOnClickDebounce {
            startOrStopWorkMode("usb")
        }
        viewBinding.llModeWifiCam.setOnClickDebounce {
            startOrStopWorkMode("wireless")
        }
        // Preview is refused only while live mode runs; other running modes still reach the
        // network check and WifiToggleHandler.
        viewBinding.tvStartPreview.setOnClickDebounce {
            if (consoleViewModel.isWorking()) {
                if (consoleViewModel.workState.value?.mode == "live") {
                    ToastUtils.showToast(R.string.s275, R.drawable.icon_toast_warning)
                    return@setOnClickDebounce
                }
            }
            if (DeviceStateUtils.isNetworkConnected(requireContext())) {
                lifecycleScope.launch {
                    Timber.d("open preview")
                }
                consoleViewModel.wifiInfoAvailable(WifiToggleHandler(this))
            } else {
                ToastUtils.showToast(R.string.s127)
            }
        }
        viewBinding.ivZoom.setOnClickDebounce {
            DeviceNavigationLauncher.start(
                requireContext(),
                NavGraphIds.nav_graph_device_setting,
                null,
                R.id.deviceFov
            )
        }
        //新手引导
        if (!mmkv.getBoolean("newcomer_guidance", false)) {
            // The guide is shown while the mmkv flag "newcomer_guidance" is false; the same flag
            // gates the firmware version request in initData.
            showGuidePages()
        }
    }

    /**
     * Lets callers outside this fragment ask whether the device is running a work mode.
     */
    fun isWorking(): Boolean {
        return consoleViewModel.isWorking()
    }

    /**
     * Removes a pending Wi-Fi timeout so it cannot run after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeoutHandler.removeCallbacks(timeoutRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the shared busy flag that the deviceWorkMode observer maintains, so the activity
        // is not left marked busy once this page's view is gone.
        deviceActivityViewModel.deviceIsBusy.value = false // 销毁时重置状态
        LiveDataBus.clear("notification_homepage_wifi_pop")
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        loadingProgress?.dismiss()
    }

    /**
     * Both polling jobs stop while the page is not in front; onResume starts them again.
     */
    override fun onPause() {
        super.onPause()
        checkCameraStateJob?.cancel()
        checkCameraStateJob = null
        checkBatteryJob?.cancel()
        checkBatteryJob = null
    }

    override fun onResume() {
        super.onResume()
        checkRemainTimeTask()
        startBatteryTask()
    }

    /**
     * Cancels the previous loop so only one runs, then on the IO dispatcher requests battery and
     * Wi-Fi state every 60 s until cancelled. Cancellation ends the loop through delay and is
     * logged; any other exception is logged and also ends the loop until the next start.
     */
    private fun startBatteryTask() {
        LogUtils.d("startBarretyTask")
        checkBatteryJob?.cancel()
        checkBatteryJob = lifecycleScope.launch(Dispatchers.IO) {
            try {
                while (isActive) {
                    LogUtils.d("刷新电池和wifi设备状态")
                    consoleViewModel.getBatteryState()
                    consoleViewModel.getDeviceWifiState()
                    delay(60000)
                }
            } catch (e: CancellationException) {
                LogUtils.d("check Battery coroutine cancelled")
            } catch (e: Exception) {
                LogUtils.e(e, "check Battery error")
            }
        }
    }

    /**
     * Each argument is a color resource id, resolved through ContextCompat against the current
     * context.
     */
    private fun setModeTextColor(
        modeLiveColor: Int,
        modeWifiCamColor: Int,
        modeUsbColor: Int,
        recordColor: Int
    ) {
        viewBinding.tvModeLive.setTextColor(ContextCompat.getColor(requireContext(), modeLiveColor))
        viewBinding.tvModeWifiCam.setTextColor(ContextCompat.getColor(requireContext(), modeWifiCamColor))
        viewBinding.tvModeUsb.setTextColor(ContextCompat.getColor(requireContext(), modeUsbColor))
        viewBinding.tvRecord.setTextColor(ContextCompat.getColor(requireContext(), recordColor))
    }

    /**
     * For a running state, only the active mode gets its stop or selected top drawable (wireless
     * reuses the live stop drawable), its row and icon marked selected and white text, while the
     * others are dimmed to 33FFFFFF. For an idle state, every row is selected, every icon
     * unselected, every text white, and the select drawables overwrite the ones set just above.
     * The preview text is dimmed only when live runs and turns white again only on an idle state.
     */
    private fun setWorkModeViewState(state: WorkModeState) {
        val modeLiveDrawableRes = if (state.start && state.mode == "live") {
            R.drawable.device_work_mode_live_stop
        } else {
            R.drawable.device_work_mode_live_normal
        }
        val modeWifiCamDrawableRes = if (state.start && state.mode == "wireless") {
            R.drawable.device_work_mode_live_stop
        } else {
            R.drawable.device_work_mode_wificam_normal
        }
        val modeLiveUsbRes = if (state.start && state.mode == "usb") {
            R.drawable.device_work_mode_usb_select
        } else {
            R.drawable.device_work_mode_usb_normal
        }
        val recordDrawableRes = if (state.start && state.mode == "dv") {
            R.drawable.device_work_mode_record_stop
        } else {
            R.drawable.device_work_mode_record_normal
        }
        viewBinding.tvModeLive.setDrawableTop(modeLiveDrawableRes)
        viewBinding.tvModeWifiCam.setDrawableTop(modeWifiCamDrawableRes)
        viewBinding.tvModeUsb.setDrawableTop(modeLiveUsbRes)
        viewBinding.tvRecord.setDrawableTop(recordDrawableRes)
        if (state.start) {
            // A started state means the requested switch finished, so the loading dialog from
            // startOrStopWorkMode is closed here.
            loadingProgress?.dismiss()
            viewBinding.llModeRecord.isSelected = state.mode == "dv"
            viewBinding.llModeLive.isSelected = state.mode == "live"
            viewBinding.llModeUsb.isSelected = state.mode == "usb"
            viewBinding.llModeWifiCam.isSelected = state.mode == "wireless"

            viewBinding.ivRecordWorkState.isSelected = state.mode == "dv"
            viewBinding.ivLiveWorkState.isSelected = state.mode == "live"
            viewBinding.ivUsbWorkState.isSelected = state.mode == "usb"
            viewBinding.ivWifiCamWorkState.isSelected = state.mode == "wireless"
            setModeTextColor(
                if (state.mode == "live") R.color.white else R.color.color_33FFFFFF,
                if (state.mode == "wireless") R.color.white else R.color.color_33FFFFFF,
                if (state.mode == "usb") R.color.white else R.color.color_33FFFFFF,
                if (state.mode == "dv") R.color.white else R.color.color_33FFFFFF
            )
            if (state.mode == "live") {
                viewBinding.tvStartPreview.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_33FFFFFF
                    )
                )
            }
        } else {
            viewBinding.llModeRecord.isSelected = true
            viewBinding.llModeLive.isSelected = true
            viewBinding.llModeUsb.isSelected = true
            viewBinding.llModeWifiCam.isSelected = true
            viewBinding.ivRecordWorkState.isSelected = false
            viewBinding.ivLiveWorkState.isSelected = false
            viewBinding.ivUsbWorkState.isSelected = false
            viewBinding.ivWifiCamWorkState.isSelected = false
            setModeTextColor(R.color.white, R.color.white, R.color.white, R.color.white)
            viewBinding.tvStartPreview.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            viewBinding.tvModeLive.setDrawableTop(R.drawable.device_work_mode_live_select)
            viewBinding.tvModeWifiCam.setDrawableTop(R.drawable.device_work_mode_wificam_select)
            viewBinding.tvModeUsb.setDrawableTop(R.drawable.device_work_mode_usb_select)
            viewBinding.tvRecord.setDrawableTop(R.drawable.device_work_mode_record_select)
        }
    }

    /**
     * Reads the current version from deviceInfo and the newest version, download URL and
     * description from remoteVersion; any of them is null if not loaded yet. The popup shares the
     * firmware view model and the base loading dialog, and cannot be closed by back, outside touch
     * or drag.
     */
    fun showFirmwareUpdate() {
        val currentFirmVersion = firmwareViewModel.deviceInfo.value?.softVersion
        val remoteFirmwareVersion = firmwareViewModel.remoteVersion.value?.version
        val remoteVersionUrl = firmwareViewModel.remoteVersion.value?.url
        val currentVersionDetail = firmwareViewModel.remoteVersion.value?.describe
        val pop =
            DeviceUpdatePop(
                context = requireContext(),
                currentVersion = currentFirmVersion,
                newestVersion = remoteFirmwareVersion,
                firmwareUrl = remoteVersionUrl,
                describe = currentVersionDetail,
                updateFirmwareViewModel = firmwareViewModel,
                loadingPopupView = loadingProgress
            )
        pop.showWithCustom {
            dismissOnBackPressed(false)
            dismissOnTouchOutside(false)
            isDestroyOnDismiss(true)
            customHostLifecycle(lifecycle)
            enableDrag(false)
        }
    }

    /**
     * The key is passed to shouldShowAlert together with the device name to decide whether the
     * firmware prompt is shown.
     */
    companion object {
        private const val FIRMWARE_POP_UP_BOX_CURRENT_TIME_KEY_ = "firmware_pop_up_box_current_time"
    }
}
