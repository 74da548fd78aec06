/*
 * A bottom popup that shows the current and newest firmware versions with optional notes, checks
 * the device, and then runs a firmware download through UpdateFirmwareViewModel. Tapping update
 * only asks for the camera state. The deviceState observer passes the card status to
 * startDownload, which checks storage, wifi, power and reachability before calling downloadUri.
 * While isDownloading is true, repository battery events trigger fetchDownloadBatteryState, and
 * the observer of that state cancels the download on bad power. Dismissing or detaching the popup
 * clears the view model's battery state.
 */
package com.pelberex.studio.ui.device.control.pagemenu

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.pelberex.studio.databinding.PopDeviceUpdateBinding
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.ui.device.control.page.UpdateFirmwareViewModel
import com.pelberex.studio.utils.DeviceStateUtils
import com.pelberex.studio.utils.ErrorMessageUtils.getErrorMessage
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.UrlCodecUtils.isNotNullOrEmpty
import com.pelberex.studio.utils.ValidatorUtils
import com.pelberex.studio.utils.ViewExtensions.gone
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visible
import com.pelberex.studio.DrawableResources
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.StringResIds
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.launch

/**
 * loadingPopupView is optional; when it is null the ping in startDownload runs with no loading
 * indicator.
 */
class DeviceUpdatePop(
    context: Context,
    private val currentVersion: String?,
    private val newestVersion: String?,
    private val firmwareUrl: String?,
    private val describe: String?,
    private val updateFirmwareViewModel: UpdateFirmwareViewModel,
    private val loadingPopupView: LoadingPopupView?
) : BottomPopupView(context) {
    /**
     * Bound lazily to popupImplView, so it must first be read from onCreate or later, once the
     * layout exists.
     */
    private val viewBinding by lazy { PopDeviceUpdateBinding.bind(popupImplView) }
    /**
     * Set true in downloadUri and false in onInterrupt. It gates battery polling and decides
     * whether a good battery report closes the popup.
     */
    private var isDownloading = false
    override fun getImplLayoutId(): Int = LayoutIds.pop_device_update

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Each call adds the nav bar height to the existing margin, so these run once, from
        // onCreate.
        adjustBottomMarginForNavBar(viewBinding.clDownload)
        adjustBottomMarginForNavBar(viewBinding.clVersion)
        viewBinding.tvCurrentVersion.text =
            context.getString(StringResIds.s84) + currentVersion
        // With newestVersion "1.2" the text ends in "V1.2". The current version gets no "V"
        // prefix.
        viewBinding.tvNewestVersion.text = context.getString(StringResIds.s85) + "V" + newestVersion
        updateFirmwareViewModel.fetchBatteryState()

        if (describe.isNotNullOrEmpty()) {
            viewBinding.tvUpdateContent.visible()
            // Replaces the two-character sequence backslash-n with a br tag, so the HTML rendering
            // shows line breaks.
            val text = describe?.replace("\\n", "<br>")
            viewBinding.tvUpdateContent.text = DeviceStateUtils.getHtmlText(text!!)
        } else {
            viewBinding.tvUpdateContent.gone()
        }
        updateFirmwareViewModel.fetchWifiInfo()
        viewBinding.tvUpdate.setOnClickDebounce {
            // Does not start the download itself; the result comes back through the deviceState
            // observer below.
            updateFirmwareViewModel.getCameraState()
        }
        viewBinding.tvCancel.setOnClickDebounce {
            dismiss()
        }

        // Removing this owner's observers first keeps only the two added below attached.
        updateFirmwareViewModel.deviceState.removeObservers(this)
        updateFirmwareViewModel.downloadBatteryState.removeObservers(this)
        updateFirmwareViewModel.deviceState.observe(this) {
            // A null state is ignored, so no check runs.
            it?.let { device -> startDownload(device.cardStatus) }
        }

        // Battery events from the repository, while a download runs, make the view model fetch
        // downloadBatteryState below.
        lifecycleScope.launch {
            DeviceEventRepository.onBatteryLoad.collect {
                if (isDownloading) updateFirmwareViewModel.fetchDownloadBatteryState()
            }
        }

        // On ac 0 or capacity 20 or less, any running download is cancelled. A passing report
        // dismisses the popup only when isDownloading is false, as after onInterrupt.
        updateFirmwareViewModel.downloadBatteryState.observe(this) { battery ->
            battery?.let {
                // An ac value of 0 or a capacity of 20 or less cancels the download in progress
                // and closes the popup; a passing report closes it only once the download stopped.
                if (it.ac == 0) {
                    updateFirmwareViewModel.cancelDownload()
                    ToastUtils.showToast(StringResIds.s255)
                    dismiss()
                } else if (it.capacity!! <= 20) {
                    updateFirmwareViewModel.cancelDownload()
                    ToastUtils.showToast(StringResIds.s254)
                    dismiss()
                } else if (!isDownloading) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Battery state is cleared on both detach and dismiss, whichever runs.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        updateFirmwareViewModel.clearBatteryState()
    }

    override fun onDismiss() {
        super.onDismiss()
        updateFirmwareViewModel.clearBatteryState()
    }

    @SuppressLint("SetTextI18n")
    private fun downloadUri() {
        viewBinding.clDownload.visible()
        viewBinding.clVersion.gone()
        // Set before updateFirmware starts, so battery events are already acted on during the
        // first progress callbacks.
        isDownloading = true
        // A null newestVersion is sent as the literal "newestVersion". In onProgress, a progress
        // of 0.457 becomes 45, shown as "45%".
        updateFirmwareViewModel.updateFirmware(
            softVersion = newestVersion ?: "newestVersion",
            firmwareUrl,
            onProgress = { progress ->
                val progressData = (progress * 100).toInt()
                viewBinding.tvUpdateProgress.text = "$progressData%"
                viewBinding.progress.progress = progressData
            },
            onFailed = { e ->
                val errorMessage = e.getErrorMessage()
                ToastUtils.showToast(errorMessage)
                dismiss()
            },
            onComplete = {
                ToastUtils.showToast(StringResIds.s180, DrawableResources.icon_toast_success)
                dismiss()
            }, onInterrupt = {
                isDownloading = false
                updateFirmwareViewModel.fetchDownloadBatteryState()
            }
        )
    }

    /**
     * Looks up the system navigation_bar_height dimension by name; a resource id of 0 means not
     * found and gives 0.
     */
    private fun getNavBarHeight(): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0 // 未找到虚拟按键布局
        }
    }

    /**
     * 根据虚拟按键高度调整类的 bottomMargin
     */
    private fun adjustBottomMarginForNavBar(view: View) {
        val navBarHeight = getNavBarHeight()
        // The cast throws ClassCastException if the view's parent does not use margin layout
        // params.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // 将虚拟键高度加到 bottomMargin 上
        layoutParams.bottomMargin += navBarHeight
        // Reassigning the params makes the view apply the changed margin.
        view.layoutParams = layoutParams
    }

    private fun startDownload(sdStatus: String?) {
        // A null status is checked as an empty string.
        val isSdcardAvailable = DeviceSettingTexts.isSdcardAvailable(sdStatus.orEmpty())
        if (!isSdcardAvailable) {
            ToastUtils.showToast(StringResIds.s131)
            return
        }
        val wifiInfo = updateFirmwareViewModel.wifiInfo.value
        // Only a present but blank ssid stops here; a null wifiInfo or ssid passes on to the ip
        // check.
        if (wifiInfo?.ssid?.isBlank() == true) {
            ToastUtils.showToast(StringResIds.s134)
            return
        }
        // A missing wifiInfo, or a null or blank ip, is caught by the check below.
        val ip = updateFirmwareViewModel.wifiInfo.value?.ip
        if (ip.isNullOrBlank()) {
            ToastUtils.showToast(StringResIds.s242)
            return
        }
        val batteryState = updateFirmwareViewModel.batteryState.value
        // A null battery state passes this check and is stopped by the capacity check below.
        if (batteryState != null && batteryState.ac == 0) {
            ToastUtils.showToast(StringResIds.s255)
            return
        }
        // A missing battery state or unknown capacity shows the message; only a known
        // capacity above 20 lets the download start.
        val capacity = updateFirmwareViewModel.batteryState.value?.capacity
        if (capacity == null || capacity <= 20) {
            ToastUtils.showToast(StringResIds.s254)
            return
        }
        // The loading popup is dismissed in the ping callback whether or not the ip answers.
        loadingPopupView?.show()
        ValidatorUtils.pingIpAddress(ip) { reachable ->
            loadingPopupView?.dismiss()
            if (reachable) {
                downloadUri()
            } else {
                ToastUtils.showToast(StringResIds.s179)
            }
        }
    }

}
