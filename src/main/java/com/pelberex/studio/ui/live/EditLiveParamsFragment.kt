/*
 * Collects the parameters for a device live broadcast: cover image, room title,
 * resolution/frame-rate/bitrate preset, device Wi‑Fi, recording backup and per-platform
 * authorization or custom RTMP addresses. The observers in initData copy view-model LiveData into
 * the views, and nearly every one of them calls checkNextStepButtonEnable, which recomputes the
 * Next button from all conditions at once. Pressing Next validates the push URLs, then
 * startPrepareLive asks the platform view model to check the video format. The outcome comes back
 * through showAlertDialog as an alert whose confirm action either continues or adjusts settings
 * through handleSettingsChange. Companion functions hold the activity-result and click logic and
 * receive the fragment explicitly from small callback classes. The resolution, frameRate and
 * codeRate fields cache observer output that the preset buttons and checks read later.
 */
package com.pelberex.studio.ui.live

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.lifecycle.MutableLiveData
import com.pelberex.studio.model.entity.WifiInfo
import com.pelberex.studio.model.response.CommonSetting
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.load
import com.pelberex.studio.ColorResources
import com.pelberex.studio.DrawableResources
import com.pelberex.studio.ResourceIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.databinding.FragmentEditLiveParamBinding
import com.pelberex.studio.model.entity.LivePlatform
import com.pelberex.studio.model.entity.LiveSettingsCheckInfo
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.ui.device.control.page.ConsoleViewModel
import com.pelberex.studio.ui.live.adapter.PlatformAuthAdapter
import com.pelberex.studio.ui.live.popup.ImageSelectPop
import com.pelberex.studio.ui.live.popup.SelectDeviceWifiPop
import com.pelberex.studio.utils.DeviceStateUtils
import com.pelberex.studio.utils.LocationUtils
import com.pelberex.studio.utils.PopupViewHelper
import com.pelberex.studio.utils.UrlCodecUtils.isNotNullOrEmpty
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.ValidatorUtils
import com.pelberex.studio.utils.ViewExtensions
import com.pelberex.studio.utils.genCacheFileUri
import com.pelberex.studio.widget.AlertPop
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import android.view.View
import android.widget.CompoundButton
import com.chad.library.adapter4.BaseQuickAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.pelberex.studio.storage.mmkv
import timber.log.Timber

@AndroidEntryPoint
class EditLiveParamsFragment :
    Hilt_EditLiveParamsFragment<FragmentEditLiveParamBinding>() {

    @Inject
    lateinit var eventRepository: DeviceEventRepository

    /**
     * Set in handlePermissionResult just before the camera is launched, because TakePicture only
     * reports a Boolean and handleCameraResult needs this URI to find the photo.
     */
    internal var pictureUri: Uri? = null
    /**
     * These three hold the display names last delivered by the resolution, fps and bitrate
     * observers. They are null until the first emission, and the Next click does nothing while
     * resolution or frameRate is still null or empty.
     */
    private var resolution: String? = null
    private var frameRate: String? = null
    private var codeRate: String? = null
    /**
     * Current preset mode, always one of the three literals matched in setVideoSetting; the
     * default custom mode is the only one in which the resolution row can be opened and the 4K
     * hint is shown.
     */
    private var videoSetting: String = "自定义"

    /**
     * Built lazily so requireContext() runs only once the fragment is attached; touching outside
     * cannot close it, so it closes only through timeoutRunnable or the wifiError observer.
     */
    val wifiLoadingProgress: LoadingPopupView by lazy {
        XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
            .asLoading().setTitle(getString(StringResIds.s278))
    }

    internal val timeoutHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Dismisses only when the popup is showing, so a late run after the dialog is already closed
     * does nothing; onDestroy removes pending posts of this runnable.
     */
    internal val timeoutRunnable = Runnable {
        if (wifiLoadingProgress.isShown) {
            wifiLoadingProgress.dismiss()
        }
    }

    /**
     * Activity-scoped, so cover, title and video settings persist while navigating to the
     * resolution screen and back.
     */
    val viewModel: DeviceLiveViewModel by activityViewModels()
    val platformViewModel: DeviceLivePlatformViewModel by activityViewModels()
    internal val consoleViewModel: ConsoleViewModel by viewModels()
    /**
     * The constructor lambda lets the adapter trigger a recheck of the Next button when an item's
     * state changes.
     */
    private val platformListAdapter: PlatformAuthAdapter by lazy { PlatformAuthAdapter { checkNextStepButtonEnable() } }

    /**
     * Created on first use, either from the Wi‑Fi row click or the first device Wi‑Fi list
     * emission; it shares the view model's Wi‑Fi LiveData so both show the same state.
     */
    private val selectDeviceWifiPop: SelectDeviceWifiPop by lazy {
        SelectDeviceWifiPop(
            requireContext(),
            viewModel.connectedWifiInfo as MutableLiveData<WifiInfo>,
            viewModel.wifiSwitch as MutableLiveData<CommonSetting>,
            WifiSwitchAction(this),
            LoadWifiListAction(this),
            WifiSelectAction(this)
        )
    }

    /**
     * Launchers are registered as field initializers because the Activity Result API requires
     * registration before the fragment is started; each passes the fragment plus a different
     * integer to the shared callback class.
     */
    private val takeCameraPicture = registerForActivityResult(ActivityResultContracts.TakePicture(), EditLiveParamsResultCallback(this, 0) as ActivityResultCallback<Boolean>)
    internal val takeGalleryPicture = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), EditLiveParamsResultCallback(this, 1) as ActivityResultCallback<Uri?>)
    internal val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), EditLiveParamsResultCallback(this, 2) as ActivityResultCallback<Map<String, Boolean>>)

    companion object {
        @JvmStatic
        fun handleCameraResult(fragment: EditLiveParamsFragment, it: Boolean) = with(fragment) {
            if (it) {
                pictureUri?.let { uri -> viewModel.selectCoverWithCompress(uri) }
            }
        }

        @JvmStatic
        fun handleGalleryResult(fragment: EditLiveParamsFragment, uri: Uri?) = with(fragment) {
            if (uri != null) {
                viewModel.selectCoverWithCompress(uri)
            }
        }

        @JvmStatic
        fun handlePermissionResult(fragment: EditLiveParamsFragment, it: Map<String, Boolean>) = with(fragment) {
            if (it[Manifest.permission.CAMERA] == true) {
                val uri = context?.let { context -> context.genCacheFileUri("tempPhoto", ".png") }
                pictureUri = uri
                takeCameraPicture.launch(uri)
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showPermissionDeniedDialog()
            }
        }

        @JvmStatic
        fun onBackupSwitchChanged(fragment: EditLiveParamsFragment, buttonView: CompoundButton, isChecked: Boolean) {
            with(fragment) {
                if (!buttonView.isPressed) {
                    return
                }

                val currentBackupConfig = viewModel.backupSetting.value
                if (currentBackupConfig?.valueId.isNullOrBlank()) {
                    // 当前设备不支持备份
                    ToastUtils.showToast(StringResIds.s125)
                    buttonView.isChecked = false
                    return
                }

                if (isChecked) {
                    // 切换后为开启
                    viewModel.setBackupEnable(true)
                } else {
                    // 切换后为关闭
                    viewModel.setBackupEnable(false)
                }
            }
        }

        @JvmStatic
        fun onPlatformLoginClick(fragment: EditLiveParamsFragment, baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) = with(fragment) {
            val item = baseQuickAdapter.getItem(i) as LivePlatform?
            if (item?.isLogin == false) {
                platformViewModel.loginPlatform(requireActivity(), item.platform)
            }
        }

        @JvmStatic
        fun onPlatformAccountClick(fragment: EditLiveParamsFragment, baseQuicking: BaseQuickAdapter<*, *>, view: View, i: Int) = with(fragment) {
            val item = baseQuicking.getItem(i) as LivePlatform?
            if (item != null) {
                platformViewModel.changePlatformAccount(requireActivity(), item.platform)
            }
        }
    }

    override fun fitStateBar() = true

    /**
     * Wires every click handler; the title is filled before its text watcher is attached, so the
     * initial setText does not write back into the view model.
     */
    override fun initView(viewBase: Bundle?) {
        consoleViewModel.getDeviceInfo()
        with(ViewExtensions) {
            // 返回
            viewBinding.ivBack.setOnClickDebounce { findNavController().popBackStack() }
            // 下一步
            viewBinding.tvNextStep.setOnClickDebounce {
                // Blocks starting until the resolution and fps observers have delivered values,
                // because the later checks compare against these names.
                if (resolution.isNullOrEmpty() || frameRate.isNullOrEmpty()) return@setOnClickDebounce

                val msgPlatFormList = platformListAdapter.items

                // RTMPS push (scheme matched case-insensitively) is refused only when more than
                // one platform is streaming at the same time; a single platform may use it.
                if (msgPlatFormList.size > 1) {
                    if (msgPlatFormList.any { it.rtmpUrl.orEmpty().startsWith("rtmps://", true) }) {
                        // 当存在同步直播时，无法使用 RTMPS 推流
                        ToastUtils.showToast(
                            StringResIds.s322,
                            iconRes = DrawableResources.icon_toast_warning
                        )
                        return@setOnClickDebounce
                    }
                }

                // Blank addresses are skipped because logged-in platforms have none; any non-blank
                // address failing rtmpUrlCheck shows a dialog instead of starting.
                if (msgPlatFormList.any { !it.rtmpUrl.isNullOrBlank() && !rtmpUrlCheck(it.rtmpUrl) }) {
                    // 暂不支持该地址
                    showRtmpUrlDialog()
                    return@setOnClickDebounce
                }

                startPrepareLive()
            }

            viewModel.getVersion()

            viewBinding.etLiveName.setText(viewModel.liveRoomTitle)

            viewBinding.etLiveName.doAfterTextChanged {
                // Each edit is stored in the view model so the title survives navigation, and the
                // recheck reads the EditText length.
                viewModel.liveRoomTitle = it?.toString()
                checkNextStepButtonEnable()
            }
            // 封面设置
            viewBinding.ivCover.setOnClickDebounce {
                with(PopupViewHelper) {
                    // The picker offers two actions: one goes through the camera permission
                    // request, the other opens the gallery picker.
                    ImageSelectPop(
                        requireContext(),
                        RequestCameraPermissionAction(this@EditLiveParamsFragment),
                        PickImageAction(this@EditLiveParamsFragment)
                    ).showWithCustom()
                }
            }

            // The resolution screen opens only in custom mode and only after both resolution and
            // bitrate have loaded; both are passed in the bundle.
            viewBinding.llResolution.setOnClickDebounce {
                if (videoSetting == "自定义") {
                    val videoResolution = viewModel.videoResolution.value
                    val bitrate = viewModel.videoBitrate.value

                    if (videoResolution != null && bitrate != null) {
                        findNavController().navigate(
                            ResourceIds.deviceSettingVideoResolution,
                            bundleOf(
                                "KEY_RESOLUTION" to viewModel.videoResolution.value,
                                "KEY_BITRATE" to viewModel.videoBitrate.value
                            )
                        )
                    }

                }

            }
            // 自定义
            viewBinding.tvCustomize.setOnClickDebounce {
                // The view1/view2/view3 indicators mark the active mode, so tapping the mode that
                // is already active does nothing.
                if (!viewBinding.view1.isShown) {
                    videoSetting = "自定义"
                    setVideoSetting()
                }
            }
            // 画质优先
            viewBinding.tvImageQuality.setOnClickDebounce {
                // Quality priority raises the bitrate to HIGH unless its mapped name is already
                // the high label, and switches to the 1080p30 value unless the resolution already
                // maps to the blu-ray label, with isContinue false.
                if (!viewBinding.view2.isShown) {
                    videoSetting = "画质优先"

                    // 检测是否高码率
                    val isHighCodeRate = ValidatorUtils.getCodeRate(codeRate.orEmpty()) == "高"
                    if (!isHighCodeRate) {
                        viewModel.setBitrate("HIGH")
                    }

                    // 检测是否蓝光1080p
                    val isBluRay = ValidatorUtils.getResolution(resolution.orEmpty()) == "蓝光(超1080p)"
                    if (!isBluRay) {
                        setBluRay(false)
                    }
                    setVideoSetting()
                }
            }
            // 流畅优先
            viewBinding.tvSmooth.setOnClickDebounce {
                // Smooth priority lowers the bitrate to Standard only if it is currently high, and
                // switches to 720p30 unless the resolution already maps to the 720p label.
                if (!viewBinding.view3.isShown) {
                    videoSetting = "流畅优先"

                    // 检测是否高码率
                    val isHighCodeRate = ValidatorUtils.getCodeRate(codeRate.orEmpty()) == "高"
                    if (isHighCodeRate) {
                        viewModel.setBitrate("Standard")
                    }

                    // 检测是否720p
                    val isSmooth720P = ValidatorUtils.getResolution(resolution.orEmpty()) == "流畅(720p)"
                    if (!isSmooth720P) {
                        setSmooth()
                    }
                    setVideoSetting()
                }
            }
            // wifi选择
            viewBinding.clWifiSelect.setOnClickDebounce {
                // Refreshes the device Wi‑Fi switch state before the popup opens so it does not
                // show a stale toggle.
                viewModel.getCurrentWifiSwitch()
                with(PopupViewHelper) {
                    selectDeviceWifiPop.showWithCustom {
                        isViewMode(true)
                    }
                }
            }
        }
        viewBinding.swiBackup.setOnCheckedChangeListener { buttonView, isChecked ->
            onBackupSwitchChanged(this, buttonView, isChecked)
        }

        initPlatformList()

        // Paints the default custom mode once at startup, since no mode button has been tapped
        // yet.
        setVideoSetting()
    }

    private fun is4K(): Boolean {
        // True only when the full resolution name produced by DeviceSettingTexts equals the text
        // of this string resource exactly.
        return resolution == getString(StringResIds.Home_CameraSettings_video_resolution2)
    }

    private fun is60FPS(): Boolean {
        // Compares against the exact text emitted by fpsMediator, so any other spelling counts as
        // not 60 FPS.
        return frameRate == "60 FPS"
    }


    private fun initPlatformList() {
        viewBinding.recyclerView.adapter = platformListAdapter
        platformListAdapter.setOnDebouncedItemClick { baseQuickAdapter, view, i ->
            onPlatformLoginClick(this, baseQuickAdapter, view, i)
        }
        // The change-account child click is handled by ItemClickListener, while the row click
        // itself goes to onPlatformLoginClick.
        platformListAdapter.addOnDebouncedChildClick(ResourceIds.tv_change_account, block = ItemClickListener(this, 1) as BaseQuickAdapter.OnItemChildClickListener<LivePlatform>)
    }

    override fun initData() {
        viewModel.getDeviceConnectedWifi()

        // Pre-initialization runs only when one specific platform id is present and selected in
        // the platform list.
        val isHasDouyin = platformViewModel.livePlatformList.value?.find { it.platform == "douyin" && it.select }?.let {
            true
        } ?:  false
        if (isHasDouyin) {
            platformViewModel.preInitDouyinPlatform()
        }

        // Fires on every cover change, including null; the image listener runs the check again
        // once Coil finishes loading or falls back to the default drawable.
        viewModel.coverUri.observe(this) {
            if (it != null) {
                Timber.d("selected Cover Image $it")
                viewBinding.ivCover.load(it) {
                    error(DrawableResources.live_publish_param_cover_default)
                    listener { _, _ ->
                        checkNextStepButtonEnable()
                    }
                }
            }
            checkNextStepButtonEnable()
        }

        viewModel.selectedWifiInfo.observe(this) {
            checkNextStepButtonEnable()
        }
        // Shows the previously selected network at once; the connectedWifiInfo observer below
        // overwrites it when data arrives.
        viewBinding.tvNetworkName.text = viewModel.selectedWifiInfo.value?.ssid

        viewModel.connectedWifiInfo.observe(this) {
            viewBinding.tvNetworkName.text = it?.ssid
            Timber.d("connectedWifiInfo $it   select wifi ${viewModel.selectedWifiInfo.value}")
            // A missing signal level is treated as 0, and the text color depends only on whether
            // an SSID is present.
            viewBinding.tvNetworkState.setText(DeviceSettingTexts.getWifiLevelDesc(it?.signalLevel ?: 0))
            if (it?.ssid.isNotNullOrEmpty()) {
                viewBinding.tvNetworkState.setTextColor(Color.parseColor("#52D5BA"))
            } else {
                viewBinding.tvNetworkState.setTextColor(Color.parseColor("#E62E31"))
            }
            checkNextStepButtonEnable()
        }

        viewModel.videoResolution.observe(this) {
            checkNextStepButtonEnable()
            // The label shows the cleaned name, while the resolution field keeps the full name
            // that is4K and ValidatorUtils.getResolution compare against.
            val name = DeviceSettingTexts.getValueName("CUSTOM_SETTING_RESOLUTION", it?.valueId)
            viewBinding.stvResolution.text = DeviceStateUtils.removeBracketsContent(name ?: "")
            resolution = name

            // Loads setup info for the new resolution, then recomputes the 4K hint, which is
            // refreshed only in custom mode.
            consoleViewModel.getSetUpInfo(it?.valueId.orEmpty())
            setVideo4KHint()
        }

        viewModel.fpsMediator.observe(this) {
            viewBinding.stvFps.text = it
            frameRate = it
        }

        viewModel.videoBitrate.observe(this) {
            viewBinding.stvBitrate.text = DeviceSettingTexts.getValueName(it?.settingId, it?.valueId)
            // Stores the same name that is displayed; the preset buttons map it with
            // ValidatorUtils.getCodeRate to decide whether the bitrate is already high.
            codeRate = DeviceSettingTexts.getValueName(it?.settingId, it?.valueId)
        }

        viewModel.deviceWifiList.observe(this) {
            // A null list is passed to the popup as an empty list.
            selectDeviceWifiPop.onDeviceWifiList(it.orEmpty())
        }

        viewModel.wifiError.observe(this) {
            wifiLoadingProgress.dismiss()
        }

        // A blank valueId means switching is unsupported, so the switch shows off. Otherwise any
        // value except OFF counts as enabled; these programmatic changes are filtered out by the
        // isPressed guard.
        viewModel.backupSetting.observe(this) {
            if (it?.valueId.isNullOrBlank()) {
                // 为空，说明不支持切换
                viewBinding.swiBackup.isChecked = false
                return@observe
            }
            viewBinding.swiBackup.isChecked = it?.valueId != "OFF"
        }

        // Requests the selected platform state first; the observer below then fills the list and
        // shows or hides the cover section, the title section and the multi-platform hint.
        platformViewModel.getSelectedPlatformState()
        platformViewModel.readAuthPlatformList.observe(this) {
            platformListAdapter.submitList(it)
            with(ViewExtensions) {
                viewBinding.clLiveCover.visibleOrGone(platformViewModel.isRequireCover())
                viewBinding.clLiveName.visibleOrGone(platformViewModel.isRequireTitle())
                checkNextStepButtonEnable()
                if (platformListAdapter.items.size > 1) {
                    viewBinding.tvMultiPlatformHint.visible()
                } else {
                    viewBinding.tvMultiPlatformHint.gone()
                }
            }
        }
        platformViewModel.platformLoginEvent.observe(this, {
            // Redraws only the row whose login changed, then closes the loading dialog and
            // rechecks the Next button.
            platformListAdapter.notifyItemChanged(platformListAdapter.items.indexOf(it))
            loadingProgress?.dismiss()
            checkNextStepButtonEnable()
        })
        // Collected in lifecycleScope; an exception from the stream only closes the loading
        // dialog.
        lifecycleScope.launch {
            try {
                eventRepository.onLiveSteamStart.collect(LiveStartCollector(this@EditLiveParamsFragment))
            } catch (e: Exception) {
                loadingProgress?.dismiss()
            }
        }
        checkNextStepButtonEnable()
        lifecycleScope.launch {
            DeviceEventRepository.onWifiConnectEvent.collect(EditLiveParamsLoadingCollector(this@EditLiveParamsFragment))
        }

        // Clearing earlier observers first keeps repeated initData runs from stacking several
        // dialog observers on this activity-scoped LiveData.
        platformViewModel.showAlertDialog.removeObservers(this)
        platformViewModel.showAlertDialog.observe(this) {
            loadingProgress?.dismiss()
            val title: String
            val content: String
            val buttonText: String
            val type: Int
            val onClickConfirmButton: () -> Unit
            // Precedence: the 60 FPS alert wins, then a tips dialog when all, resolution or coding
            // is set, with titles ordered all, resolution, coding. With no flag set, only the
            // loading dialog is closed and nothing is shown.
            if (it.is60FPS) {
                title = getString(StringResIds.s330)
                content = getString(StringResIds.s331)
                buttonText = getString(StringResIds.s332)
                type = AlertPop.TYPE_ALERT
                onClickConfirmButton = CheckNextStepAction(this)
            } else if (it.all || it.coding || it.resolution) {
                title = when {
                    it.all -> getString(StringResIds.s289)
                    it.resolution -> getString(StringResIds.s287)
                    else -> getString(StringResIds.s288)
                }
                content = when {
                    it.all -> getString(StringResIds.s246)
                    it.resolution -> getString(StringResIds.s247)
                    else -> getString(StringResIds.s248)
                }
                buttonText = getString(StringResIds.s268)
                type = AlertPop.TYPE_TIPS
                onClickConfirmButton = SettingsChangeAction(this, it)
            } else {
                return@observe
            }
            showLiveSettingsDialog(title, content, type, buttonText, onClickConfirmButton)
        }
        LocationUtils.getCurrentLocation(requireContext(), SaveLocationAction)
        // Saves the ids of selected platforms as a set, so duplicates collapse, under a fixed key
        // for later reading.
        val list = platformViewModel.livePlatformList.value
            ?.filter { it.select }
            ?.map { it.platform }
            ?: emptyList()
        mmkv.encode("device_living_platforms", list.toSet())
    }

    /**
     * 检查下一步按钮是否可用
     * 1. 封面已选择
     * 2. wifi已连接
     * 3. 平台已授权
     * 4. 直播标题已填写
     */
    internal fun checkNextStepButtonEnable() {
        // No early return, so every failing condition is logged before the button state is written
        // once at the end.
        var pass = true
        if (viewModel.coverUri.value == null && platformViewModel.isRequireCover()) {
            pass = false
            Timber.e("没有设置封面!!")
        }
        if (viewBinding.etLiveName.length() == 0 && platformViewModel.isRequireTitle()) {
            pass = false
            Timber.e("没有设置直播名称!!")
        }
        if (viewModel.connectedWifiInfo.value?.ssid.isNullOrBlank()) {
            pass = false
            Timber.e("没有设置wifi!!")
        }
        // Falls back to the device name when the serial is blank; the check fails only if both are
        // blank.
        val sn = platformViewModel.getDeviceSn().ifBlank {
            platformViewModel.getDeviceName()
        }
        if (sn.isBlank()) {
            pass = false
            Timber.e("设备序列号或设备名称为空")
        }
        // 非自定义推流的平台有一个未授权
        platformViewModel.readAuthPlatformList.value?.forEach {
            // Only non-custom platforms need an account; a missing user name or the placeholder
            // string s19 counts as not authorized.
            if (it.platform != "rtmp" && it.platform != "rtmp2") {
                if (it.userName.isNullOrEmpty() || it.userName == getString(StringResIds.s19)) {
                    pass = false
                }
            }
        }

        // Counts ready platforms: custom ones by URL scheme prefix, the rest by isLogin. This must
        // equal the number of selected platforms. Example: two selected, one custom with an rtmp
        // URL and one logged in gives 2 == 2 and passes; an empty custom URL gives 1 != 2 and
        // fails. If livePlatformList is null, the Int count never equals null.
        val countAllSet = platformViewModel.readAuthPlatformList.value?.map {
            if (it.platform == "rtmp" || it.platform == "rtmp2") {
                it.rtmpUrl?.isAvailablePublishUrl() ?: false
            } else {
                it.isLogin
            }
        }?.count {
            it
        } ?: 0

        val allCount = platformViewModel.livePlatformList.value?.count {
            it.select
        }
        if (countAllSet != allCount) {
            pass = false
            val allReislet = platformViewModel.livePlatformList.value?.count {
                it.select
            }
            Timber.e("授权平台数 对不上 auth $countAllSet total $allReislet")
        }

        viewBinding.tvNextStep.isEnabled = pass
    }

    internal fun startPrepareLive() {
        // Only the phone's network is checked here; startLive only starts the asynchronous format
        // check, and the device details are recorded right after that.
        if (DeviceStateUtils.isNetworkConnected(requireContext())) {
            startLive()

            // 记录设备信息
            mmkv.encode(
                "live_event_identifier",
                ValidatorUtils.getDeviceName()
            )
            mmkv.encode(
                "ota_version",
                viewModel.devicesInfo.value?.softVersion
            )
            mmkv.encode(
                "device_video_resolution",
                ValidatorUtils.getResolution(resolution.orEmpty())
            )
            mmkv.encode(
                "device_code_rate",
                ValidatorUtils.getCodeRate(codeRate.orEmpty())
            )
        } else {
            ToastUtils.showToast(StringResIds.s127)
        }
    }

    /**
     * Custom mode only. For 4K, more than one selected platform, or a single platform with an id
     * other than the one compared, gets s285 in red; a single platform matching that id gets s282
     * in the muted color. Non-4K always gets s282 in the muted color.
     */
    private fun setVideo4KHint() {
        if (videoSetting != "自定义") return
        if (is4K()) {
            val selectPlatform = platformViewModel.livePlatformList.value?.filter { it.select }.orEmpty()
            // 不是单平台，就提示固定文案，是单平台，就要显示谁不支持
            val textResId = if (selectPlatform.size > 1) {
                StringResIds.s285
            } else {
                // 目前只有YouTube不支持
                if (selectPlatform[0].platform != "youtube") {
                    StringResIds.s285
                } else {
                    StringResIds.s282
                }
            }

            val colorId = if (textResId == StringResIds.s285) {
                ColorResources.alert_red
            } else {
                ColorResources.color_99FFFFFF
            }
            viewBinding.tvHint.run {
                text = getString(textResId)
                setTextColor(ContextCompat.getColor(requireContext(), colorId))
            }
        } else {
            viewBinding.tvHint.run {
                text = getString(StringResIds.s282)
                setTextColor(ContextCompat.getColor(requireContext(), ColorResources.color_99FFFFFF))
            }
        }
    }

    /**
     * 根据当前视频设置模式刷新界面
     */
    private fun setVideoSetting() {
        // The hint color is reset first because setVideo4KHint may have turned it red. Preset
        // modes dim the three value texts since they are fixed by the preset.
        viewBinding.tvHint.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.color_99FFFFFF))
        with(ViewExtensions) {
            when (videoSetting) {
                // 自定义
                "自定义" -> {
                    viewBinding.view1.visible()
                    viewBinding.view2.gone()
                    viewBinding.view3.gone()

                    viewBinding.stvResolution.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.white))
                    viewBinding.stvFps.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.white))
                    viewBinding.stvBitrate.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.white))

                    viewBinding.tvHint.text = getString(StringResIds.s282)
                }
                // 画质优先
                "画质优先" -> {
                    viewBinding.view1.gone()
                    viewBinding.view2.visible()
                    viewBinding.view3.gone()

                    viewBinding.stvResolution.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.color_99FFFFFF))
                    viewBinding.stvFps.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.color_99FFFFFF))
                    viewBinding.stvBitrate.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.color_99FFFFFF))

                    viewBinding.tvHint.text = getString(StringResIds.s283)
                }
                // 流畅优先
                "流畅优先" -> {
                    viewBinding.view1.gone()
                    viewBinding.view2.gone()
                    viewBinding.view3.visible()

                    viewBinding.stvResolution.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.color_99FFFFFF))
                    viewBinding.stvFps.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.color_99FFFFFF))
                    viewBinding.stvBitrate.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.color_99FFFFFF))

                    viewBinding.tvHint.text = getString(StringResIds.s284)
                }
            }
        }
    }

    /**
     * Shows the chosen SSID with status s253 right away; the Next button still checks
     * connectedWifiInfo rather than this text.
     */
    internal fun setWifiConnect(ssid: String) {
        viewModel.getClearWifiInfo()
        viewBinding.tvNetworkName.text = ssid
        viewBinding.tvNetworkState.text = getString(StringResIds.s253)
        viewBinding.tvNetworkState.setTextColor(Color.parseColor("#52D5BA"))
        checkNextStepButtonEnable()
    }

    private fun startLive() {
        // Shows loading before the format check; the showAlertDialog observer closes it when the
        // check answers.
        loadingProgress?.show()
        val coverUri = viewModel.coverUri.value
        viewModel.liveRoomTitle.also {
            platformViewModel.detectVideoFormat(it, coverUri, is4K(), is60FPS())
        }
    }

    /**
     * 设置流畅 720p
     */
    private fun setSmooth() {

        // Keeps the HDR variant when the current resolution is HDR, so switching to 720p does not
        // drop HDR.
        val videoResolutionValueId = viewModel.videoResolution.value?.valueId

        platformViewModel.setResolutionValue(
            if (DeviceSettingTexts.isHdr(videoResolutionValueId)) {
                "720P30_HDR_SS"
            } else {
                "720P30_SS"
            },
            false
        )
    }

    /**
     * 设置蓝光 or hdr
     */
    private fun setBluRay(isContinue: Boolean) {
        // Chooses the HDR or non-HDR 1080p30 value the same way. isContinue is true when called
        // from handleSettingsChange and false from the quality preset.
        val videoResolutionValueId = viewModel.videoResolution.value?.valueId

        platformViewModel.setResolutionValue(
            if (DeviceSettingTexts.isHdr(videoResolutionValueId)) {
                "1080P30_HDR_SS"
            } else {
                "1080P30_SS"
            },
            isContinue
        )
    }

    /**
     * 按检测结果调整直播参数
     */
    internal fun handleSettingsChange(info: LiveSettingsCheckInfo) {
        // The flags are checked independently, so one result can trigger several setter calls, for
        // example resolution together with coding plus setBluRay(true).
        if (info.all) {
            val videoResolutionValueId = viewModel.videoResolution.value?.valueId
            platformViewModel.setResolutionAndCoding(
                if (DeviceSettingTexts.isHdr(videoResolutionValueId)) {
                    "1080P30_HDR_SS"
                } else {
                    "1080P30_SS"
                }
            )
        }
        if (info.coding) {
            platformViewModel.setCodingValue()
        }
        if (info.resolution) {
            setBluRay(true)
        }
    }

    private fun showLiveSettingsDialog(
        title: String,
        content: String,
        type: Int,
        buttonText: String,
        onClickConfirmButton: Function0<Unit>
    ) {
        // Destroyed on dismiss, so a fresh popup is built for each result; the dismiss listener
        // receives the fragment.
        val alert = AlertPop(requireContext(), LiveSettingsDialogConfig(title, content, type, buttonText, onClickConfirmButton))
        with(PopupViewHelper) {
            alert.showWithCustom {
                setPopupCallback(CheckInfoResetDismissListener(this@EditLiveParamsFragment))
                isViewMode(true)
                isDestroyOnDismiss(true)
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Forwards the message to the failure log, using an empty string when the throwable has
        // none.
        consoleViewModel.failureLogSaving(e.message ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清除定时器
        timeoutHandler.removeCallbacks(timeoutRunnable)
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away, and custom push URLs are saved so the addresses
        // entered here persist.
        selectDeviceWifiPop.dismiss()
        // 保存自定义平台的推流地址
        platformViewModel.saveCustomPlatformRtmpUrl()
        super.onDestroyView()
    }

    internal fun showPermissionDeniedDialog() {
        with(PopupViewHelper) {
            // Confirming opens the app settings, the only way to grant camera permission once the
            // system stops showing the request.
            AlertPop(requireContext()) {
                setTitle(getString(StringResIds.s303))
                setContent(getString(StringResIds.s306))
                setOnConfirmListener(OpenAppSettingsAction(this@EditLiveParamsFragment))
                setConfirmTextColor(ColorResources.alert_red)
                setConfirmText(getString(StringResIds.s305))
            }.showWithCustom()
        }
    }

    private fun showRtmpUrlDialog() {
        with(PopupViewHelper) {
            AlertPop(requireContext()) {
                setTitle(getString(StringResIds.alert_title))
                setContent(getString(StringResIds.s335))
                setOnConfirmListener(StartLiveAction(this@EditLiveParamsFragment))
            }.showWithCustom()
        }
    }

    private fun rtmpUrlCheck(url: String): Boolean {
        val trimmedUrl = url.trim()
        val regex = Regex("^(rtmp|rtmps|rtsp)://[a-zA-Z0-9.-]+(:\\d+)?/[^/\\s]+/[^/\\s]+$")

        return trimmedUrl.matches(regex)
    }

    private fun String.isAvailablePublishUrl(): Boolean {
        val trimmedUrl = trim()
        return trimmedUrl.startsWith("rtmp://") ||
                trimmedUrl.startsWith("rtmps://") ||
                trimmedUrl.startsWith("rtsp://")
    }
}
