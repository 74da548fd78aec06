/*
 * Lets the user pick a device's video resolution, frame rate and bitrate. Each tap sends a value
 * id to the view model. Three LiveData observers then repaint the buttons from the view model's
 * resolution, bitrate and video-standard settings. The resolution buttons read the current
 * resolution value at tap time, so the HDR variant carries over to the new choice. The frame-rate
 * buttons always send plain 1080P values.
 */
package com.pelberex.studio.ui.device.setting

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.pelberex.studio.databinding.FragmentDeviceSettingVideoResolutionBinding
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.utils.ViewExtensions.gone
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visible
import timber.log.Timber

class DeviceSettingVideoResolutionFragment : Hilt_DeviceSettingVideoResolutionFragment<FragmentDeviceSettingVideoResolutionBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData lasts only as long as
     * this screen's fragment.
     */
    val viewModel: DeviceSettingVideoResolutionViewModel by viewModels()

    override fun initView(bundle: Bundle?) {
        viewBinding.ivBack.setOnClickDebounce {
            // popBackStack returns false when there is nothing to pop. In that case the whole
            // activity is finished instead.
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
        viewBinding.tv720P.setOnClickDebounce {
            // Tapping the option that is already selected sends nothing. Selection is set only by
            // the observer in initView's counterpart, initData.
            if (!it.isSelected) {
                // The HDR flag comes from the currently observed value. For example, "4K30_HDR"
                // followed by a tap here gives "720P30_HDR_SS". Before any value arrives, a null
                // valueId is passed to isHdr. The 720P choice only has SS variants.
                val valueId = if (DeviceSettingTexts.isHdr(viewModel.resolutionSetting.value?.valueId)) {
                    "720P30_HDR_SS"
                } else {
                    "720P30_SS"
                }
                viewModel.setResolutionValue(valueId)
            }
        }
        viewBinding.tv1080.setOnClickDebounce {
            if (!it.isSelected) {
                val valueId = if (DeviceSettingTexts.isHdr(viewModel.resolutionSetting.value?.valueId)) {
                    "1080P30_HDR"
                } else {
                    "1080P30"
                }
                viewModel.setResolutionValue(valueId)
            }
        }
        viewBinding.tv1080Ss.setOnClickDebounce {
            if (!it.isSelected) {
                val valueId = if (DeviceSettingTexts.isHdr(viewModel.resolutionSetting.value?.valueId)) {
                    "1080P30_HDR_SS"
                } else {
                    "1080P30_SS"
                }
                viewModel.setResolutionValue(valueId)
            }
        }
        viewBinding.tv4k.setOnClickDebounce {
            if (!it.isSelected) {
                val valueId = if (DeviceSettingTexts.isHdr(viewModel.resolutionSetting.value?.valueId)) {
                    "4K30_HDR"
                } else {
                    "4K30"
                }
                viewModel.setResolutionValue(valueId)
            }
        }
        // The frame-rate buttons drop any HDR or SS suffix. The 60 button is made visible only in
        // the "1080P30" and "1080P60" branches of the observer.
        viewBinding.tvFps30.setOnClickDebounce {
            if (!it.isSelected) {
                viewModel.setResolutionValue("1080P30")
            }
        }
        viewBinding.tvFps60.setOnClickDebounce {
            if (!it.isSelected) {
                viewModel.setResolutionValue("1080P60")
            }
        }
        viewBinding.tvBitrateNormal.setOnClickDebounce {
            if (!it.isSelected) {
                // These strings must match the exact-case comparisons in the bitrate observer
                // below, or neither button will light up.
                viewModel.setBitrate("Standard")
            }
        }
        viewBinding.tvBitrateHigh.setOnClickDebounce {
            if (!it.isSelected) {
                viewModel.setBitrate("HIGH")
            }
        }
    }

    override fun initData() {
        // The fragment itself is the lifecycle owner, so updates stop when it is destroyed.
        viewModel.resolutionSetting.observe(this) {
            Timber.d("resolutionSetting settingId ${it.settingId} valueId  ${it.valueId} ")
            // All six buttons are cleared first, so at most one resolution and one frame-rate
            // button stay selected. A valueId not listed below leaves them all cleared. The
            // visibility of tvFps60 and tvHint is then left as it was.
            viewBinding.tv720P.isSelected = false
            viewBinding.tv1080.isSelected = false
            viewBinding.tv1080Ss.isSelected = false
            viewBinding.tv4k.isSelected = false
            viewBinding.tvFps30.isSelected = false
            viewBinding.tvFps60.isSelected = false
            // tvHint is shown only for the 1080P SS values and the 4K values. Every HDR value
            // still marks the plain resolution button, because HDR is not a separate button here.
            when (it.valueId) {
                "1080P30" -> {
                    viewBinding.tv1080.isSelected = true
                    viewBinding.tvFps30.isSelected = true
                    viewBinding.tvFps60.visible()
                    viewBinding.tvHint.gone()
                }

                "1080P60" -> {
                    viewBinding.tv1080.isSelected = true
                    viewBinding.tvFps60.isSelected = true
                    viewBinding.tvFps60.visible()
                    viewBinding.tvHint.gone()
                }

                "1080P30_SS" -> {
                    viewBinding.tv1080Ss.isSelected = true
                    viewBinding.tvFps30.isSelected = true
                    viewBinding.tvFps60.gone()
                    viewBinding.tvHint.visible()
                }

                "1080P30_HDR_SS" -> {
                    viewBinding.tv1080Ss.isSelected = true
                    viewBinding.tvFps30.isSelected = true
                    viewBinding.tvFps60.gone()
                    viewBinding.tvHint.visible()
                }

                "1080P30_HDR" -> {
                    viewBinding.tv1080.isSelected = true
                    viewBinding.tvFps30.isSelected = true
                    viewBinding.tvFps60.gone()
                    viewBinding.tvHint.gone()
                }

                "720P30_SS" -> {
                    viewBinding.tv720P.isSelected = true
                    viewBinding.tvFps30.isSelected = true
                    viewBinding.tvFps60.gone()
                    viewBinding.tvHint.gone()
                }

                "720P30_HDR_SS" -> {
                    viewBinding.tv720P.isSelected = true
                    viewBinding.tvFps30.isSelected = true
                    viewBinding.tvFps60.gone()
                    viewBinding.tvHint.gone()
                }

                "4K30" -> {
                    viewBinding.tv4k.isSelected = true
                    viewBinding.tvFps30.isSelected = true
                    viewBinding.tvFps60.gone()
                    viewBinding.tvHint.visible()
                }

                "4K30_HDR" -> {
                    viewBinding.tv4k.isSelected = true
                    viewBinding.tvFps30.isSelected = true
                    viewBinding.tvFps60.gone()
                    viewBinding.tvHint.visible()
                }
            }
        }
        viewModel.bitrateSetting.observe(this) {
            // Any other valueId, such as an unknown one, deselects both bitrate buttons.
            viewBinding.tvBitrateNormal.isSelected = it.valueId == "Standard"
            viewBinding.tvBitrateHigh.isSelected = it.valueId == "HIGH"
        }
        viewModel.videoStand.observe(this) {
            // PAL only relabels the two frame-rate buttons to 25 and 50. The values they send stay
            // "1080P30" and "1080P60".
            val pal = it.valueId == "PAL"
            viewBinding.tvFps30.text = if (pal) {
                "25 FPS"
            } else {
                "30 FPS"
            }
            viewBinding.tvFps60.text = if (pal) {
                "50 FPS"
            } else {
                "60 FPS"
            }
        }
    }

    override fun fitStateBar(): Boolean {
        return true
    }
}
