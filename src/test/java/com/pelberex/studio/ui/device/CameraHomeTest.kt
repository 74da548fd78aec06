/*
 * Drives MainActivity's device home under Robolectric on a fixed 400 by 800 dp screen, with
 * CameraStandIns supplying the camera, the remembered-device dao and view lookups. Each test opens
 * the activity through CameraStandIns.open or reconnect, taps views and then waits on a condition
 * about the camera, the dao or the views shown in the window. CameraStandIns.start runs once for
 * the class and close after every test, and camera state set before opening is what the screens
 * read. MMKV storage outlives a test, so a test sets any stored value it depends on.
 */
package com.pelberex.studio.ui.device

import com.pelberex.studio.tap
import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelberex.studio.MainActivity
import com.pelberex.studio.R
import com.pelberex.studio.repository.db.entity.HistoryDevice
import com.pelberex.studio.ui.device.CameraStandIns.consoleOf
import com.pelberex.studio.ui.device.CameraStandIns.dao
import com.pelberex.studio.ui.device.CameraStandIns.shown
import androidx.lifecycle.ViewModelProvider
import com.pelberex.studio.ui.device.control.DeviceHomeFragment
import com.pelberex.studio.ui.device.control.DeviceViewModel
import com.pelberex.studio.ui.permissions.PermissionsPop
import com.pelberex.studio.ui.user.lastToast
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.pelberex.studio.storage.mmkv
import com.pelberex.studio.ui.device.control.page.DeviceConsoleFragment
import java.time.Duration
import java.time.LocalDateTime
import com.pelberex.studio.ui.user.until
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J16 to J20 through MainActivity's device home against the stand-in camera. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CameraHomeTest {
    /**
     * Opens MainActivity and returns it with the view of its DeviceHomeFragment, waiting until
     * that fragment exists and has a view.
     */
    private fun home(): Pair<MainActivity, View> {
        val main = CameraStandIns.open(Robolectric.buildActivity(MainActivity::class.java))
        var view: View? = null
        // The lambda stores the view as it looks, so the last value seen is the one returned.
        until { view = main.supportFragmentManager.fragments.filterIsInstance<DeviceHomeFragment>().firstOrNull()?.view; view != null }
        return main to view!!
    }

    @Test
    fun j16_noCameraShowsTheGuideARememberedOneItsCard() {
        // With nothing remembered the home shows the connect guide; after a HistoryDevice is
        // inserted, a second activity shows its name on the card.
        val (_, empty) = home()
        until { empty.findViewById<View>(R.id.tv_connect_device)?.isShown == true }
        runBlocking { dao.insert(HistoryDevice("0C:AE:7D:00:00:09", "Desk camera", "")) }
        val (main, home) = home()
        until { home.findViewById<TextView>(R.id.tv_device_name)?.text == "Desk camera" }
        // A second remembered camera widens the card's page marks from one to two (8 dp each, 8 dp apart).
        val indicator = home.findViewById<View>(R.id.device_indicator)
        runBlocking { dao.insert(HistoryDevice("0C:AE:7D:00:00:0A", "Bike camera", "")) }
        // getHistoryDevice reloads the list, and the indicator must measure 24 dp, two 8 dp marks
        // and one 8 dp gap: 48 px at a density of 2.
        ViewModelProvider(main)[DeviceViewModel::class.java].getHistoryDevice()
        until { indicator.measuredWidth == (24 * main.resources.displayMetrics.density).toInt() }
    }

    @Test
    fun j17_j20_theScanConnectsAndRemembersTheCameraAndTheConsoleShowsAndRecords() {
        // Lets the scan run; the camera's battery level of 64 is what the console must show as
        // 64%.
        CameraStandIns.allowBluetooth()
        val camera = CameraStandIns.camera().apply { ac = 1; batteryLevel = 64 }
        val (main, home) = home()
        until { home.findViewById<View>(R.id.tv_connect_device)?.isShown == true }
        tap(home.findViewById<View>(R.id.tv_connect_device))
        var connect: View? = null
        // Connect is enabled once the scan finds the camera; it connects the camera chosen in the scan list, whose rows come a
        // moment after the scan finds it (and a second tap within two seconds is not taken).
        until { connect = shown(main.window.decorView, R.id.tv_connect)
            (shown(main.window.decorView, R.id.rv_devices) as RecyclerView?)?.adapter?.itemCount == 1 }
        // Connect is tapped only after both conditions hold, so the chosen row exists.
        tap(connect!!)
        // One dao row for the camera's address means the connected camera was remembered.
        until { runBlocking { dao.count(camera.address) } == 1 }
        // A non-null work state means the console has read the camera's state, so its views are
        // filled.
        until { consoleOf(main)?.consoleViewModel?.workState?.value != null }
        val console = consoleOf(main)!!.requireView()
        until { console.findViewById<TextView>(R.id.tv_battery).text == "64%" }
        // The record-mode tap must set the camera recording.
        tap(console.findViewById<View>(R.id.ll_mode_record))
        until { camera.running }
    }

    @Test
    fun j18_j20_aRememberedCameraReconnectsTakesThePhoneTimeAndWithoutAnSdCardDoesNotRecord() {
        // With the card UNPLUGGED the record tap ends in string s131 as a toast and the camera
        // stays idle.
        val camera = CameraStandIns.camera().apply { cardStatus = "UNPLUGGED" }
        val (_, console) = CameraStandIns.reconnect(camera)
        // The console sets the camera's clock to the phone's once it has read the camera's settings.
        until { camera.time.isNotEmpty() }
        // The time arrives as six comma-separated numbers, year to second, and must lie within 60
        // s of now in either direction.
        val sent = camera.time.split(",").map(String::toInt).let { LocalDateTime.of(it[0], it[1], it[2], it[3], it[4], it[5]) }
        assertTrue(Duration.between(sent, LocalDateTime.now()).abs().seconds < 60)
        tap(console.requireView().findViewById<View>(R.id.ll_mode_record))
        until { runCatching { lastToast() }.getOrNull() == RuntimeEnvironment.getApplication().getString(R.string.s131) }
        assertFalse(camera.running)
    }

    @Test
    fun j19_theCardMenuRenamesAndDeletesTheCamera() {
        val camera = CameraStandIns.camera()
        val (main, _) = CameraStandIns.reconnect(camera)
        val window = main.window.decorView
        // The rename item opens a name dialog, and its confirm must save the new name to the dao.
        tap(shown(window, R.id.iv_menu)!!)
        until { shown(window, R.id.tv_modify_device_name) != null }
        tap(shown(window, R.id.tv_modify_device_name)!!)
        until { shown(window, R.id.et_name) != null }
        (shown(window, R.id.et_name) as EditText).setText("Studio cam")
        tap(shown(window, R.id.tv_confirm)!!)
        until { runBlocking { dao.query(camera.address) }?.name == "Studio cam" }

        Thread.sleep(2_000) // the menu button takes one tap in two seconds
        tap(shown(window, R.id.iv_menu)!!)
        until { shown(window, R.id.tv_delete_device) != null }
        // Delete asks for confirmation first; once confirmed the row is gone and the home is back
        // to its connect guide.
        tap(shown(window, R.id.tv_delete_device)!!)
        until { shown(window, R.id.tv_content) != null }
        tap(shown(window, R.id.tv_confirm)!!)
        until { runBlocking { dao.count(camera.address) } == 0 }
        until { shown(window, R.id.tv_connect_device) != null }
    }

    @Test
    fun j20_j27_theGuideShowsOnTheFirstConsoleOnlyAndALostCameraShowsTheDisconnectPopWhoseReconnectReconnects() {
        mmkv.encode("newcomer_guidance", false) // a user who has not seen the guide (the store outlives a test)
        val camera = CameraStandIns.camera()
        val (main, console) = CameraStandIns.reconnect(camera)
        val window = main.window.decorView
        // The guide's four pages, each left by a tap on its text.
        listOf(R.id.tv_guide_step1, R.id.tv_guide_step2, R.id.tv_guide_step3, R.id.tv_guide_step4).forEach { step ->
            until { shown(window, step) != null }
            // Each page has to be shown before its text is tapped.
            tap(shown(window, step)!!)
        }
        tap(console.requireView().findViewById<View>(R.id.fl_setting))
        // The settings screen is open when the camera drops, and the loss has to both finish it
        // and show the disconnect pop.
        val settings = CameraStandIns.opened(main)
        camera.drop()
        until { settings.isFinishing && shown(window, R.id.tv_reconnect) != null }
        tap(shown(window, R.id.tv_reconnect)!!)
        var again: DeviceConsoleFragment? = null
        // The reconnect builds a new console fragment; it counts only once it differs from the old
        // one and has read the work state.
        until { again = consoleOf(main)?.takeIf { it != console }; again?.consoleViewModel?.workState?.value != null }
        // The guide must not appear again on the second console.
        assertNull(shown(window, R.id.tv_guide_step1))
    }

    @Test
    fun j20_theWirelessModeShowsAsWorkingFromTheCameraStreamEvent() {
        val camera = CameraStandIns.camera()
        CameraStandIns.http(camera)
        val (main, console) = CameraStandIns.reconnect(camera)
        tap(console.requireView().findViewById<View>(R.id.ll_mode_wifi_cam))
        // With CameraStandIns.http serving the camera over HTTP, the wireless-mode label changes
        // to string s112.
        until { console.requireView().findViewById<TextView>(R.id.tv_mode_wifi_cam).text == main.getString(R.string.s112) }
    }

    @Test
    fun j27_aRunningLiveStopsOnceItsStopPopIsConfirmed() {
        // The camera starts already recording and live, so the console shows as working and the
        // live tap asks to stop with string s121.
        val camera = CameraStandIns.camera().apply { running = true; living = true }
        val (main, console) = CameraStandIns.reconnect(camera)
        val window = main.window.decorView
        until { console.isWorking() }
        tap(console.requireView().findViewById<View>(R.id.ll_mode_live))
        until { shown(window, R.id.tv_tips) != null }
        assertEquals(main.getString(R.string.s121), (shown(window, R.id.tv_tips) as TextView).text)
        assertTrue(camera.living)
        tap(shown(window, R.id.tv_confirm)!!)
        // The pop's confirm presses the camera's OK key, which stops the live.
        until { !camera.running && !camera.living && !console.isWorking() }
    }

    @Test
    fun j27_aCameraBusyInPlaybackCoversItsCardUntilItIsBack() {
        val camera = CameraStandIns.camera()
        val (main, _) = CameraStandIns.reconnect(camera)
        // The camera reports a switch to PLAYBACK and then back to NORM_REC; the busy cover shows
        // for the first and goes with the second.
        camera.event("STATEMNG_SWITCH_WORKMODE", arg2 = "PLAYBACK")
        until { shown(main.window.decorView, R.id.cl_busy_cover) != null }
        camera.event("STATEMNG_SWITCH_WORKMODE", arg2 = "NORM_REC")
        until { shown(main.window.decorView, R.id.cl_busy_cover) == null }
    }

    @Test
    fun j27_aFailedSdCardCheckShowsTheCameraTextInTheConsoleAlert() {
        val camera = CameraStandIns.camera()
        val (main, _) = CameraStandIns.reconnect(camera)
        // The failure event's payload is shown as-is as the console alert's content.
        camera.event("STORAGEMNG_FS_CHECK_FAILED", payload = "The SD card file system is damaged")
        until { (shown(main.window.decorView, R.id.tv_content) as TextView?)?.text == "The SD card file system is damaged" }
    }

    @Test
    fun j28_withoutPermissionsThePermissionsDialogAsksForTheBluetoothOnesOfThisVersion() {
        // No permissions are granted here, so tapping connect opens a PermissionsPop among the
        // fragments' child fragments.
        val (main, home) = home()
        until { home.findViewById<View>(R.id.tv_connect_device)?.isShown == true }
        tap(home.findViewById<View>(R.id.tv_connect_device))
        var switch: View? = null
        until { switch = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PermissionsPop>().firstOrNull()?.view?.findViewById(R.id.swi_bluetooth); switch != null }
        switch!!.isPressed = true
        tap(switch!!)
        // Running the main looper lets the permission request go out; the requested list must be
        // exactly BLUETOOTH_SCAN then BLUETOOTH_CONNECT.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
    }

    @After
    fun closeLink() = CameraStandIns.close()

    companion object {
        // Started once for the whole class; closeLink closes what each test opened.
        @BeforeClass
        @JvmStatic
        fun startStandIns() = CameraStandIns.start()
    }
}
