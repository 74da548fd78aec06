/*
 * Activity hosting device screens that closes itself when the device disconnects, or when the work
 * mode changes to anything other than "NORM_REC". Both event streams come from the injected
 * `DeviceEventRepository` and are collected in `lifecycleScope` once `initData` runs, so
 * collection ends with the activity. On disconnect, it also posts true to a `LiveDataBus` key for
 * another screen to react to.
 */
package com.pelberex.studio.base

import androidx.lifecycle.lifecycleScope
import com.pelberex.studio.AppConfig
import com.pelberex.studio.livedatabus.LiveDataBus
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.ui.device.control.DeviceBusyCoverPop
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeviceNavigationHostActivity : Hilt_DeviceNavigationHostActivity() {

    private var deviceBusyCoverPop: DeviceBusyCoverPop? = null

    @Inject
    lateinit var deviceEventRepository: DeviceEventRepository

    fun handleDisconnectEvent() {
        // The camera is lost: MainActivity shows the disconnect pop, whose Reconnect reconnects it.
        LiveDataBus.get<Boolean>(AppConfig.SHOW_DEVICE_DISCONNECTED_POP_KEY)?.postValue(true)
        // A throw from `finish` is only printed, so the disconnect collector keeps running.
        try {
            finish()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    fun handleWorkModeChangeEvent(workMode: String?) {
        // A null work mode also finishes the activity, since null never equals "NORM_REC".
        if (workMode != "NORM_REC") {
            finish()
        } else {
            // Staying in "NORM_REC" only dismisses the busy cover, and only if one has been set.
            deviceBusyCoverPop?.dismiss()
        }
    }

    private fun observeDeviceEvents() {
        lifecycleScope.launch {
            deviceEventRepository.onDisconnectEvent
                .collect { handleDisconnectEvent() }
        }
        lifecycleScope.launch {
            deviceEventRepository.deviceWorkModeChangeEvent
                .collect { handleWorkModeChangeEvent(it) }
        }
    }

    override fun initData() {
        super.initData()
        // Collection starts only after the base class's data setup has run.
        observeDeviceEvents()
    }

    companion object {
        private const val KEY_NAV_GRAPH_ID = "KEY_NAV_GRAPH_ID"
        const val KEY_SOURCE = "KEY_SOURCE"
        private const val KEY_START_DESTINATION_ID = "KEY_START_DESTINATION_ID"
    }
}
