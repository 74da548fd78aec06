package com.pelberex.studio.ui.device

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pelberex.studio.MainActivity
import com.pelberex.studio.R
import com.pelberex.studio.repository.db.entity.HistoryDevice
import com.pelberex.studio.ui.device.CameraStandIns.consoleOf
import com.pelberex.studio.ui.device.CameraStandIns.dao
import com.pelberex.studio.ui.device.CameraStandIns.shown
import com.pelberex.studio.ui.device.control.DeviceHomeFragment
import com.pelberex.studio.ui.permissions.PermissionsPop
import com.pelberex.studio.ui.user.lastToast
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.pelberex.studio.ui.user.until
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J16 to J20 through MainActivity's device home against the stand-in camera. */
@RunWith(RobolectricTestRunner::class)
class CameraHomeTest {
    private fun home(): Pair<MainActivity, View> {
        val main = CameraStandIns.open(Robolectric.buildActivity(MainActivity::class.java))
        var view: View? = null
        until { view = main.supportFragmentManager.fragments.filterIsInstance<DeviceHomeFragment>().firstOrNull()?.view; view != null }
        return main to view!!
    }

    @Test
    fun j16_noCameraShowsTheGuideARememberedOneItsCard() {
        val (_, empty) = home()
        until { empty.findViewById<View>(R.id.tv_connect_device)?.isShown == true }
        runBlocking { dao.insert(HistoryDevice("0C:AE:7D:00:00:09", "Desk camera", "")) }
        val (_, home) = home()
        until { home.findViewById<TextView>(R.id.tv_device_name)?.text == "Desk camera" }
    }

    @Test
    fun j17_j20_theScanConnectsAndRemembersTheCameraAndTheConsoleShowsAndRecords() {
        CameraStandIns.allowBluetooth()
        val camera = CameraStandIns.camera().apply { ac = 1; batteryLevel = 64 }
        val (main, home) = home()
        until { home.findViewById<View>(R.id.tv_connect_device)?.isShown == true }
        home.findViewById<View>(R.id.tv_connect_device).performClick()
        var connect: View? = null
        until { connect = shown(main.window.decorView, R.id.tv_connect); connect?.isEnabled == true }
        connect!!.performClick()
        until { runBlocking { dao.count(camera.address) } == 1 }
        until { consoleOf(main)?.consoleViewModel?.workState?.value != null }
        val console = consoleOf(main)!!.requireView()
        until { console.findViewById<TextView>(R.id.tv_battery).text == "64%" }
        console.findViewById<View>(R.id.ll_mode_record).performClick()
        until { camera.running }
    }

    @Test
    fun j18_j20_aRememberedCameraReconnectsAndWithoutAnSdCardDoesNotRecord() {
        val camera = CameraStandIns.camera().apply { cardStatus = "UNPLUGGED" }
        val (_, console) = CameraStandIns.reconnect(camera)
        console.requireView().findViewById<View>(R.id.ll_mode_record).performClick()
        until { runCatching { lastToast() }.getOrNull() == RuntimeEnvironment.getApplication().getString(R.string.s131) }
        assertFalse(camera.running)
    }

    @Test
    fun j19_theCardMenuRenamesAndDeletesTheCamera() {
        val camera = CameraStandIns.camera()
        val (main, _) = CameraStandIns.reconnect(camera)
        val window = main.window.decorView
        shown(window, R.id.iv_menu)!!.performClick()
        until { shown(window, R.id.tv_modify_device_name) != null }
        shown(window, R.id.tv_modify_device_name)!!.performClick()
        until { shown(window, R.id.et_name) != null }
        (shown(window, R.id.et_name) as EditText).setText("Studio cam")
        shown(window, R.id.tv_confirm)!!.performClick()
        until { runBlocking { dao.query(camera.address) }?.name == "Studio cam" }

        Thread.sleep(2_000) // the menu button takes one tap in two seconds
        shown(window, R.id.iv_menu)!!.performClick()
        until { shown(window, R.id.tv_delete_device) != null }
        shown(window, R.id.tv_delete_device)!!.performClick()
        until { shown(window, R.id.tv_content) != null }
        shown(window, R.id.tv_confirm)!!.performClick()
        until { runBlocking { dao.count(camera.address) } == 0 }
        until { shown(window, R.id.tv_connect_device) != null }
    }

    @Test
    fun j27_aCameraBusyInPlaybackCoversItsCardUntilItIsBack() {
        val camera = CameraStandIns.camera()
        val (main, _) = CameraStandIns.reconnect(camera)
        camera.event("STATEMNG_SWITCH_WORKMODE", arg2 = "PLAYBACK")
        until { shown(main.window.decorView, R.id.cl_busy_cover) != null }
        camera.event("STATEMNG_SWITCH_WORKMODE", arg2 = "NORM_REC")
        until { shown(main.window.decorView, R.id.cl_busy_cover) == null }
    }

    @Test
    fun j28_withoutPermissionsThePermissionsDialogAsksForTheBluetoothOnesOfThisVersion() {
        val (main, home) = home()
        until { home.findViewById<View>(R.id.tv_connect_device)?.isShown == true }
        home.findViewById<View>(R.id.tv_connect_device).performClick()
        var switch: View? = null
        until { switch = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PermissionsPop>().firstOrNull()?.view?.findViewById(R.id.swi_bluetooth); switch != null }
        switch!!.isPressed = true
        switch!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
    }

    @After
    fun closeLink() = CameraStandIns.close()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() = CameraStandIns.start()
    }
}
