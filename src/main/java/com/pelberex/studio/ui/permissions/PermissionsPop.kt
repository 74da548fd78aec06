/*
 * Shows a dialog that walks the user through turning on location, Bluetooth and Wi-Fi and granting
 * the runtime permissions they need, showing only the rows whose flags were passed to newInstance.
 * Each row's switch shows whether its requirement is fully met: the service is on and, for
 * location and Bluetooth, the permissions are granted. A met switch is locked so it cannot be
 * turned off here. Tapping an unmet switch either launches a permission request or opens a system
 * settings screen, and both results come back through companion static functions into
 * handlePermissionResult or updateSwitches. The next-step button is enabled only while every
 * requested requirement is met, and it just dismisses the dialog.
 */
package com.pelberex.studio.ui.permissions

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import com.pelberex.studio.StringResIds
import com.pelberex.studio.StyleResIds
import com.pelberex.studio.databinding.PopupPermissionsBinding
import com.pelberex.studio.utils.PermissionUtils
import com.pelberex.studio.utils.isGpsOpen
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visibleOrGone

/**
 * 需要的权限: 位置信息、蓝牙、WiFi
 */
class PermissionsPop : DialogFragment() {

    companion object {

        // 权限标记
        const val LOCATION = 1
        const val BLUETOOTH = 2
        const val WIFI = 3

        /**
         * Argument key under which newInstance stores the flag array that checkPermissions reads
         * back.
         */
        const val KEY_PERMISSIONS = "KEY_PERMISSIONS"

        // 所有需要的权限
        val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {                // Android 12
            // From Android 12 on, Bluetooth access needs BLUETOOTH_SCAN and BLUETOOTH_CONNECT;
            // earlier versions use BLUETOOTH and BLUETOOTH_ADMIN.
            arrayOf(
                // 蓝牙
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,

                // 位置
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            arrayOf(
                // 位置
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,

                // 蓝牙
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
            )
        }

        /**
         * Only membership of the flags is tested, so order and duplicates do not matter;
         * intArrayOf(LOCATION, WIFI) shows the location and Wi-Fi rows and hides Bluetooth.
         */
        fun newInstance(intArray: IntArray): PermissionsPop {
            return PermissionsPop().apply {
                arguments = Bundle().apply {
                    putIntArray(KEY_PERMISSIONS, intArray)
                }
            }
        }

        // Called by the Java listeners PermissionsDialogClickListener, PermissionsPopClickListener
        // and PermissionsResultCallback.
        @JvmStatic
        fun openAppSettings(pop: PermissionsPop, dialog: DialogInterface, which: Int) {
            // Opens this app's system details page, where the user can grant permissions by hand
            // after denying them; dialog and which are not used.
            pop.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                val packageName = Uri.fromParts("package", pop.requireContext().packageName, null)
                data = packageName
            })
        }

        @JvmStatic
        fun dismissDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun onPermissionsResult(pop: PermissionsPop, isGranted: Map<String, Boolean>) = pop.handlePermissionResult(isGranted)

        /**
         * The result contents are ignored; returning from any settings screen just recomputes the
         * switches from live system state.
         */
        @JvmStatic
        fun onSettingsResult(pop: PermissionsPop, result: ActivityResult) = pop.updateSwitches()
    }

    /**
     * Null when no flag array was passed; then each "contains(...) == false" test in
     * allPermissionAvailable is false, so all three requirements are checked.
     */
    private val checkPermissions: IntArray? by lazy { arguments?.getIntArray(KEY_PERMISSIONS) }

    private val wifiManager by lazy { context?.getSystemService(Context.WIFI_SERVICE) as WifiManager }                               // Wi-Fi 管理器
    private val bluetoothAdapter by lazy { (context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter }      // 蓝牙适配器

    // 需要位置信息的权限
    private val locationPermissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    // 需要蓝牙的权限
    private val bluetoothPermissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
        )
    } else {
        arrayOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
        )
    }

    // 权限请求
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    // 跳转系统设置
    private lateinit var openSettingLauncher: ActivityResultLauncher<Intent>

    // viewBinding
    private lateinit var viewBinding: PopupPermissionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is built, which is why it is in onCreate.
        setStyle(STYLE_NO_TITLE, StyleResIds.Theme_Dialog_Fragment)

        // When every requested requirement is already met, the fragment dismisses itself at once.
        if (allPermissionAvailable()) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // registerForActivityResult must be called before the fragment reaches STARTED;
        // onViewCreated runs earlier than that and before any switch listener can call launch.
        registerActivityResultLaunchers()
        // 下一步
        viewBinding.tvNextStep.setOnClickDebounce {
            dismiss()
        }
        viewBinding.clWifi.visibleOrGone(checkPermissions?.contains(WIFI))
        viewBinding.clLocation.visibleOrGone(checkPermissions?.contains(LOCATION))
        viewBinding.clBluetooth.visibleOrGone(checkPermissions?.contains(BLUETOOTH))
        // 设置 Wi-Fi 开关监听器
        setupSwitch(viewBinding.swiWifi) { requestWifi() }
        // 设置蓝牙开关监听器
        setupSwitch(viewBinding.swiBluetooth) { requestBluetooth() }
        // 设置位置开关监听器
        setupSwitch(viewBinding.swiLocation) { requestLocation() }
        // 初始化当前开关状态
        updateSwitches()
        // 检查按钮是否可用
        checkButtonEnable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        viewBinding = PopupPermissionsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    // 注册跳转系统设置和权限请求的监听器
    private fun registerActivityResultLaunchers() {
        // The callback receives a map from each requested permission to whether it was granted.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted -> onPermissionsResult(this, isGranted) }

        openSettingLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onSettingsResult(this, it) }
    }

    // 检查按钮是否可用
    private fun checkButtonEnable() {
        // A requirement counts only if its flag was passed; with flags [LOCATION], location
        // granted and GPS on, the button is enabled even while Wi-Fi is off.
        viewBinding.tvNextStep.isEnabled = allPermissionAvailable()
    }

    // 检查所有权限是否可用
    private fun allPermissionAvailable(): Boolean = (checkPermissions?.contains(WIFI) == false || isWifiPermissionAvailable())
            && (checkPermissions?.contains(LOCATION) == false || isLocationPermissionAvailable())
            && (checkPermissions?.contains(BLUETOOTH) == false || isBluetoothPermissionAvailable())

    // 检查 Wi-Fi 是否已开启
    private fun isWifiPermissionAvailable(): Boolean {
        // Wi-Fi has no runtime permission here; only whether the radio is on is checked.
        return wifiManager.isWifiEnabled
    }

    // 检查位置权限是否可用
    private fun isLocationPermissionAvailable(): Boolean {
        // Both parts must hold: with the permissions granted but GPS off, location still counts as
        // unavailable.
        return isGpsOpen(requireContext()) && PermissionUtils.checkPermissions(requireContext(), *locationPermissions)
    }

    // 检查蓝牙权限是否可用
    private fun isBluetoothPermissionAvailable(): Boolean {
        // The adapter must be on and every Bluetooth permission for this Android version must be
        // granted.
        return bluetoothAdapter.isEnabled && PermissionUtils.checkPermissions(requireContext(), *bluetoothPermissions)
    }

    // 设置开关监听器
    private fun setupSwitch(switch: CompoundButton, requestAction: () -> Unit) {
        // updateSwitches sets isChecked from code, which also fires this listener; isPressed is
        // true only for a user touch, so only a user tap starts a request, while the button state
        // is refreshed either way.
        switch.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked && button.isPressed) {
                requestAction()
            }
            checkButtonEnable()
        }
    }

    // 更新开关状态
    private fun updateSwitches() {
        // A met switch is disabled so it cannot be turned off from the dialog; an unmet one stays
        // enabled for the user to tap.
        viewBinding.swiLocation.isChecked = isLocationPermissionAvailable()
        viewBinding.swiLocation.isEnabled = !viewBinding.swiLocation.isChecked

        viewBinding.swiBluetooth.isChecked = isBluetoothPermissionAvailable()
        viewBinding.swiBluetooth.isEnabled = !viewBinding.swiBluetooth.isChecked

        viewBinding.swiWifi.isChecked = isWifiPermissionAvailable()
        viewBinding.swiWifi.isEnabled = !viewBinding.swiWifi.isChecked
    }

    // 请求 Wi-Fi
    private fun requestWifi() {
        // On Android 10 and later the Wi-Fi panel opens; older versions open the full Wi-Fi
        // settings screen. Either result returns through onSettingsResult.
        openSettingLauncher.launch(
            Intent(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Settings.Panel.ACTION_WIFI
            } else Settings.ACTION_WIFI_SETTINGS)
        )
    }

    // 请求蓝牙权限
    private fun requestBluetooth() {
        // When permissions are missing, only the request is launched; turning the adapter on needs
        // a later tap after the result refreshes the switch.
        requestPermissionsIfNeeded(bluetoothPermissions) {
            if (!bluetoothAdapter.isEnabled) {
                openSettingLauncher.launch(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            }
        }
    }

    // 请求位置权限
    private fun requestLocation() {
        // Same two-step flow as Bluetooth: permissions first, then the location settings screen if
        // GPS is off.
        requestPermissionsIfNeeded(locationPermissions) {
            if (!isGpsOpen(requireContext())) {
                openSettingLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

    // 预先检测权限, 如果 没有对应权限, 则申请, 否则执行对应操作
    private fun requestPermissionsIfNeeded(permissions: Array<String>, action: () -> Unit) {
        // The check passes only when every permission in the array is granted. Launching a request
        // hands control to the result callback, and action runs only when nothing is missing.
        if (!PermissionUtils.checkPermissions(requireContext(), *permissions)) {
            requestPermissionLauncher.launch(permissions)
        } else {
            action()
        }
    }

    // 处理权限请求结果
    private fun handlePermissionResult(isGranted: Map<String, Boolean>) {
        // Only denied entries are examined. The dialog appears when at least one denied permission
        // has no rationale to show, for example fine denied with rationale true and coarse denied
        // with rationale false. In that case the system will not ask again, so the dialog points
        // the user to settings.
        isGranted.filterValues { !it }.takeIf { it.isNotEmpty() }?.run {
            if (keys.filterNot { ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) }.isNotEmpty()) {
                showPermissionDeniedDialog()
            }
        }
        // The switches are refreshed after every result; a granted location permission still
        // leaves the switch off if GPS is off.
        updateSwitches()
        checkButtonEnable()
    }

    // 显示权限拒绝的提示对话框
    private fun showPermissionDeniedDialog() {
        // The positive button opens this app's settings page; the negative button uses a separate
        // listener class.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(StringResIds.s183))
            .setMessage(getString(StringResIds.s184))
            .setPositiveButton(getString(StringResIds.s185)) { dialog, which -> openAppSettings(this, dialog, which) }
            .setNegativeButton(getString(StringResIds.s25), PermissionsPopClickListener())
            .create()
            .show()
    }
}
