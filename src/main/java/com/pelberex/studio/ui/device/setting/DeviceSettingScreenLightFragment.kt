/*
 * Screen brightness page that reads the SCREEN_BRIGHTNESS setting over Bluetooth into a 0–100 seek
 * bar; setSettingValue writes a value back under the same key. Each call runs in lifecycleScope
 * with the loading dialog shown until it finishes. Failures are only logged at debug level, so the
 * page shows no error and the bar keeps its prior position.
 */
package com.pelberex.studio.ui.device.setting

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelberex.studio.databinding.FragmentDeviceSettingScreenLightBinding
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 屏幕亮度页面
 */
@AndroidEntryPoint
class DeviceSettingScreenLightFragment :
    Hilt_DeviceSettingScreenLightFragment<FragmentDeviceSettingScreenLightBinding>() {

    @Inject
    lateinit var onAirBluetoothApi: OnAirBluetoothApi

    /**
     * Sends the value as its decimal string, so 42 becomes "42"; no range check happens here.
     */
    fun setSettingValue(value: Int) {
        lifecycleScope.launch {
            loadingProgress?.show()
            try {
                onAirBluetoothApi.setCommonSetting("SCREEN_BRIGHTNESS", value.toString())
            } catch (ex: Exception) {
                Timber.d(ex, ex.message.toString())
            } finally {
                loadingProgress?.dismiss()
            }
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            loadingProgress?.show()
            try {
                val info = onAirBluetoothApi.getCommonSetting("SCREEN_BRIGHTNESS")
                // A null or non-numeric valueId shows as 0, so "75" gives 75 but "abc" gives 0;
                // false skips the progress animation.
                viewBinding.seekBar.setProgress(info.valueId?.toIntOrNull() ?: 0, false)
            } catch (ex: Exception) {
                Timber.d(ex, ex.message.toString())
            } finally {
                loadingProgress?.dismiss()
            }
        }
    }

    override fun fitStateBar(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.ivBack.setOnClickDebounce {
            findNavController().popBackStack()
        }

        viewBinding.seekBar.max = 100
        viewBinding.seekBar.setOnSeekBarChangeListener(ScreenLightSeekBarListener(this))
    }
}
