/*
 * Drives Bluetooth LE scanning and connection for a device screen and keeps a stored history of
 * connected devices. At init it registers a scan callback on the Bluetooth helper that turns raw
 * hits into findDevices and target hits into findNewDevices, and starts three collectors on the
 * device event repository. connectBluetooth moves connectState through connecting to wait-connect,
 * or to failed, then saves and republishes the history list; connectHistoryDevice resolves an
 * address first and hands off to it. deleteDevice, getHistoryDeviceByPosition and updateDeviceName
 * index into historyDevices, so positions only mean something after getHistoryDevice or
 * connectBluetooth has filled that list.
 */
package com.pelberex.studio.ui.device.control

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import androidx.annotation.RequiresPermission
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelberex.studio.repository.db.entity.HistoryDevice
import com.pelberex.studio.compoment.bluetooth.NewDevice
import com.pelberex.studio.compoment.bluetooth.ScanResult2
import com.pelberex.common.livedata.MutableSingleLiveData
import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.compoment.bluetooth.BluetoothScanCallback
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper
import com.pelberex.studio.model.entity.ConnectState
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.repository.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Lint's missing-permission check is suppressed for the whole class, so Bluetooth permissions for
 * calls such as device.name and connectDevice are not checked by lint here.
 */
@SuppressLint("MissingPermission")
class DeviceViewModel(
    private val database: AppDatabase,
    private val btService: LeBluetoothServiceHelper,
    private val onAirBluetoothApi: OnAirBluetoothApi,
    deviceEventRepository: DeviceEventRepository,
) : BaseViewModel() {

    val currentPageIndex = MutableLiveData<Int>()

    /**
     * Holds the history rows in the order queryAll returns them; the position arguments of the
     * delete and rename methods refer to this order.
     */
    val historyDevices = MutableLiveData<List<HistoryDevice>>()

    /**
     * 查询到的设备
     */
    val findNewDevices = MutableSingleLiveData<NewDevice>()
    /**
     * Posted only while it has an active observer, so scan hits that arrive with nobody watching
     * are parsed and then dropped.
     */
    val findDevices = MutableSingleLiveData<ScanResult2>()

    /**
     * Set to the saved history row once a connect request finishes, and set back to null by the
     * disconnect callback.
     */
    val connectingDevice = MutableLiveData<HistoryDevice?>()

    val deviceIsBusy = MutableLiveData<Boolean>()

    companion object {
        // 等待连接
        const val STATE_WAIT_CONNECT = 1
        // 连接中
        const val STATE_CONNECTING = 2
        // 重试连接
        const val STATE_RETRY_CONNECT = 3
        // 连接失败
        const val STATE_CONNECT_FAILED = 4
    }

    /**
     * Starts at STATE_WAIT_CONNECT with no address; connect attempts set STATE_CONNECTING with the
     * address, then return to STATE_WAIT_CONNECT without an address on success or go to
     * STATE_CONNECT_FAILED with the address on error.
     */
    val connectState = MutableLiveData<ConnectState>(ConnectState(state = STATE_WAIT_CONNECT))

    val closeInterface = MutableLiveData<Boolean>()

    init {
        btService.setCallback(object: BluetoothScanCallback() {
            override fun onDisConnect() {
                Timber.d("onDisConnect ")
                // postValue is used so this can run from a thread other than the main one.
                connectingDevice.postValue(null)
            }

            override fun onFoundDevice(device: BluetoothDevice, record: ByteArray, rssi: Int) {
                // The advertisement record is parsed on the IO dispatcher before the observer
                // check.
                viewModelScope.launch(Dispatchers.IO) {
                    val map = btService.parserPacket(record)
                    if (findDevices.hasActiveObservers()) {
                        withContext(Dispatchers.Main) {
                            findDevices.postValue(
                                ScanResult2(
                                    device = device,
                                    address = device.address,
                                    name = device.name ?: "",
                                    rssi = rssi,
                                    record = record,
                                    pkg = map
                                )
                            )
                        }
                    }
                }
            }

            override fun onFoundTargetDevice(device: BluetoothDevice) {
                super.onFoundTargetDevice(device)
                viewModelScope.launch(Dispatchers.IO) {
                    val address = device.address
                    val newDevice = NewDevice(
                        bluetoothDevice = device,
                        address = address,
                        name = device.name,
                    )
                    // Assigning value requires the main thread, so the switch to Main comes before
                    // the assignment.
                    withContext(Dispatchers.Main) {
                        findNewDevices.value = newDevice
                    }
                }
            }
        })

        // Each flow gets its own coroutine because collect suspends until its flow ends, so
        // collecting in sequence in one coroutine would never reach the later flows.
        viewModelScope.launch {
            deviceEventRepository.onWifiCamWorking.collect(CloseInterfaceCollector(this@DeviceViewModel))
        }
        viewModelScope.launch {
            deviceEventRepository.onLiveSteamStart.collect(CloseInterfaceSignalCollector(this@DeviceViewModel))
        }
        viewModelScope.launch {
            deviceEventRepository.deviceWorkModeChangeEvent.collect(UvcCloseCollector(this@DeviceViewModel))
        }
    }

    /**
     * showLoading is passed through as loadingEnable. The history row is saved after connectDevice
     * is called, so a throw from connectDevice skips saving and ends in STATE_CONNECT_FAILED.
     */
    fun connectBluetooth(device: BluetoothDevice, showLoading: Boolean = false) {
        launchRequest {
            onError = {
                connectState.value = ConnectState(STATE_CONNECT_FAILED, device.address)
            }
            loadingEnable = showLoading
            request = {
                connectState.value = ConnectState(STATE_CONNECTING, device.address)
                btService.connectDevice(device)
                val dao = database.deviceDao()
                val deviceItem = if (dao.count(device.address) == 0) {
                    val historyDevice = HistoryDevice(device.address, device.name, "")
                    dao.insert(historyDevice)
                    historyDevice
                } else {
                    // If query returns null, deviceItem is null and connectingDevice is cleared.
                    val dbDevice = dao.query(device.address)
                    dbDevice?.let {
                          dao.update(it)
                    }
                    dbDevice
                }
                Timber.d("view Model connectBluetooth ${deviceItem?.name}")
                val queryAll = database.deviceDao().queryAll()
                historyDevices.value = queryAll
                connectingDevice.value = deviceItem
                connectState.value = ConnectState(STATE_WAIT_CONNECT)
            }
        }
    }

    /**
     * A null address, or one the Bluetooth helper cannot find, ends in STATE_CONNECT_FAILED
     * without calling connectBluetooth.
     */
    fun connectHistoryDevice(bluetoothAddress: String?) {
        launchRequest {
            onError = {
                connectState.value = ConnectState(STATE_CONNECT_FAILED, bluetoothAddress)
            }
            request = {
                connectState.value = ConnectState(STATE_CONNECTING, bluetoothAddress)
                Timber.d("connectHistoryDevice $bluetoothAddress")
                val devices = bluetoothAddress?.let { btService.findDeviceByAddress(it) }
                if (devices != null) {
                    // 连接设备
                    connectBluetooth(devices)
                } else {
                    connectState.value = ConnectState(STATE_CONNECT_FAILED, bluetoothAddress)
                }
            }
        }
    }

    /**
     * The service is closed at once, before the delete request starts. The row is taken from the
     * loaded list with get, so a position past its end throws inside the request. If the list was
     * never loaded, nothing is deleted. Either way the list is reloaded afterwards.
     */
    fun deleteDevice(position: Int, closeService: Boolean) {
        if (closeService) {
            btService.close()
        }
        launchRequest {
            request = {
                historyDevices.value?.get(position)?.let {
                    database.deviceDao().delete(it)
                }
                getHistoryDevice()
            }
        }
    }

    fun getHistoryDevice() {
        launchRequest {
            request = {
                val queryAll = database.deviceDao().queryAll()
                Timber.d("queryAll ${queryAll.size}")
                historyDevices.value = queryAll
            }
        }
    }

    /**
     * Returns null for a null position or one outside the list. Example: with two rows loaded,
     * position 5 gives null.
     */
    fun getHistoryDeviceByPosition(position: Int?): HistoryDevice? {
        position?.let {
            return historyDevices.value?.getOrNull(it)
        }
        return null
    }

    fun isBluetoothEnable(): Boolean {
        return btService.isBluetoothEnable()
    }

    @RequiresPermission(Manifest.permission.BLUETOOTH_SCAN)
    fun startScanDevice() {
        btService.startScan()
    }

    @RequiresPermission(Manifest.permission.BLUETOOTH_SCAN)
    fun stopScanDevice() {
        btService.stopScan()
    }

    /**
     * The row object inside historyDevices is changed in place and saved. historyDevices is not
     * reassigned, so observers are not notified of the new name.
     */
    fun updateDeviceName(position: Int?, newName: String) {
        launchRequest {
            request = {
                getHistoryDeviceByPosition(position)?.let {
                    it.name = newName
                    database.deviceDao().update(it)
                }
            }
        }
    }
}
