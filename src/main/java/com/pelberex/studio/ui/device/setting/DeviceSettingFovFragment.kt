/*
 * Shows and edits a device zoom setting over the Bluetooth API. initData reads the current zoom,
 * writes it to the label and positions the scale bar, while a loading dialog stays up until the
 * call ends. Dragging the bar only relabels; selecting sends setZoom. Failures are logged, never
 * shown.
 */
package com.pelberex.studio.ui.device.setting

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelberex.studio.databinding.FragmentDeviceSettingFovBinding
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.ui.device.control.DeviceViewModel
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class DeviceSettingFovFragment : Hilt_DeviceSettingFovFragment<FragmentDeviceSettingFovBinding>() {

  @Inject
    lateinit var onAirBluetoothApi: OnAirBluetoothApi

  private val viewModel by viewModels<DeviceViewModel>()

  /**
   * The label is rewritten only if setZoom returns without throwing; a failure is just logged.
   */
  private fun setSettingValue(progress: Int) {
    lifecycleScope.launch {
      loadingProgress?.show()
      try {
        onAirBluetoothApi.setZoom(progress)
        setZoomValueString(progress.toString())
      } catch (e: Exception) {
        Timber.d(
            e,
            e.message.toString()
        )
      } finally {
        // Runs on success and on failure, so the loading dialog never stays open after a call
        // ends.
        loadingProgress?.dismiss()
      }
    }
  }

  /**
   * Appends "x" to whatever DeviceSettingTexts returns for the raw value, which may be null when
   * read from the device.
   */
  private fun setZoomValueString(string: String?) {
    viewBinding.tvCurrentValue.text = "${DeviceSettingTexts.getZoomValueString(string)}x"
  }

  override fun initData() {
    lifecycleScope.launch {
      loadingProgress?.show()
      try {
        val zoom = onAirBluetoothApi.getZoom()
        setZoomValueString(zoom.valueId)
        // The bar moves only when valueId parses as an integer; a null or non-numeric value leaves
        // it unchanged while the label still updates.
        zoom.valueId?.toIntOrNull()?.let { viewBinding.scaleBarView.setCurrentProgress(it) }
      } catch (e: Exception) {
        Timber.d(
            e,
            e.message.toString()
        )
      } finally {
        loadingProgress?.dismiss()
      }
    }
    // Uses the same fallback as the back button: pop the back stack, or finish the activity when
    // nothing can be popped.
    viewModel.closeInterface.observe(viewLifecycleOwner, Observer {
      if (it && !findNavController().popBackStack()) activity?.finish()
    })
  }

  override fun initView(savedInstanceState: Bundle?) {
    viewBinding.ivBack.setOnClickDebounce {
      if (!findNavController().popBackStack()) activity?.finish()
    }
    viewBinding.scaleBarView.onProgressSelectCallback = {
      setSettingValue(it)
    }
    // Dragging only changes the text; nothing reaches the device until the select callback fires.
    viewBinding.scaleBarView.onProgressChangeCallback = { progress ->
      setZoomValueString(progress.toString())
    }
  }

  override fun fitStateBar(): Boolean = true
}
