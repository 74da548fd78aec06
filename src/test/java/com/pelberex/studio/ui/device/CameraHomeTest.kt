package com.pelberex.studio.ui.device

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.pelberex.studio.MainActivity
import com.pelberex.studio.R
import com.pelberex.studio.SingletonComponentImpl
import com.pelberex.studio.repository.db.AppDatabase
import com.pelberex.studio.repository.db.entity.HistoryDevice
import com.pelberex.studio.ui.device.control.DeviceHomeFragment
import com.pelberex.studio.ui.device.control.page.DeviceConsoleFragment
import com.pelberex.studio.ui.user.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
    private val app = RuntimeEnvironment.getApplication()
    private val dao get() = (SingletonComponentImpl.appDatabaseProvider(CameraStandIns.component).get() as AppDatabase).deviceDao()

    private fun home(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var view: View? = null
        until { view = main.supportFragmentManager.fragments.filterIsInstance<DeviceHomeFragment>().firstOrNull()?.view; view != null }
        return main to view!!
    }

    private fun consoleOf(main: MainActivity) = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DeviceConsoleFragment>().firstOrNull()

    @Test
    fun j16_noCameraShowsTheGuideARememberedOneItsCard() {
        val (_, empty) = home()
        until { empty.findViewById<View>(R.id.tv_connect_device)?.isShown == true }
        runBlocking { dao.insert(HistoryDevice("0C:AE:7D:00:00:09", "Desk camera", "")) }
        val (_, home) = home()
        until { home.findViewById<TextView>(R.id.tv_device_name)?.text == "Desk camera" }
    }

    @Test
    fun j17_j20_theScanConnectsAndRemembersTheCameraAndTheConsoleShowsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val camera = CameraStandIns.camera().apply { ac = 1; batteryLevel = 64 }
        val (main, home) = home()
        until { home.findViewById<View>(R.id.tv_connect_device)?.isShown == true }
        home.findViewById<View>(R.id.tv_connect_device).performClick()
        var connect: View? = null
        until { connect = main.window.decorView.findViewById(R.id.tv_connect); connect?.isEnabled == true }
        connect!!.performClick()
        until { runBlocking { dao.count(camera.address) } == 1 }
        var console: DeviceConsoleFragment? = null
        until { console = consoleOf(main); console != null }
        until { main.window.decorView.findViewById<TextView>(R.id.tv_battery)?.text == "64%" }
        // The console takes record taps once it knows the camera's work mode.
        until { console!!.consoleViewModel.workState.value != null }
        main.window.decorView.findViewById<View>(R.id.ll_mode_record).performClick()
        until { camera.running }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() = CameraStandIns.start()
    }
}
