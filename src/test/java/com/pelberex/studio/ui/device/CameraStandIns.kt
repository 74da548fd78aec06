package com.pelberex.studio.ui.device

import com.pelberex.studio.tap
import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelberex.studio.base.DeviceNavigationHostActivity
import com.pelberex.standin.camera.StandInCamera
import com.pelberex.standin.camera.StandInCameraHttp
import com.pelberex.standin.cloud.CloudServer
import com.pelberex.standin.region.RegionServer
import com.pelberex.studio.App
import com.pelberex.studio.MainActivity
import com.pelberex.studio.R
import com.pelberex.studio.SingletonComponentImpl
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper
import com.pelberex.studio.repository.db.AppDatabase
import com.pelberex.studio.repository.db.entity.HistoryDevice
import com.pelberex.studio.ui.device.control.page.DeviceConsoleFragment
import kotlinx.coroutines.runBlocking
import com.pelberex.studio.ui.user.until
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The stand-ins the camera screens talk to; the app reads their addresses when it starts. */
object CameraStandIns {
    /**
     * Lazy and held by the object, so each server starts once and every test class that uses it
     * shares it.
     */
    val cloud: CloudServer by lazy { CloudServer.start() }
    private val region by lazy { RegionServer.start() }

    /** Call from a companion @BeforeClass. */
    fun start() {
        System.setProperty("pelberex.cloud.url", cloud.url())
        System.setProperty("pelberex.publicip.url", region.url())
        System.setProperty("pelberex.ipcountry.url", region.url())
    }

    /**
     * Read on every use, as Robolectric may give each test a new application.
     */
    val component get() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl
    val helper get() = SingletonComponentImpl.bluetoothServiceProvider(component).get() as LeBluetoothServiceHelper

    /** A stand-in camera on the air for the tree's Bluetooth helper. */
    fun camera(): StandInCamera = with(helper) {
        StandInCamera(RuntimeEnvironment.getApplication(), cmdServiceUUid, cmdWriterCharacteristicsUUid,
            cmdReaderCharacteristicsUUid, notifyCharacteristicsUUid, changeServiceUUid, recordTimeCharacteristicsUUid)
    }.apply { advertise() }

    /**
     * The camera's web server, on the Wi-Fi network "Studio", which the phone is on too: the camera reports its address,
     * which the app hands to HostInterceptor. [close] stops it.
     */
    fun http(camera: StandInCamera) {
        // start returns the address that the camera then reports.
        camera.ip = StandInCameraHttp(camera).also { servers += it }.start()
        camera.wifiSsid = "Studio"
        phoneOnline()
    }

    /** The phone's network reaches the internet, which the console and the live screens check before they go on. */
    fun phoneOnline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Only the active network gets the internet capability.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    private val servers = mutableListOf<StandInCameraHttp>()

    val dao get() = (SingletonComponentImpl.appDatabaseProvider(component).get() as AppDatabase).deviceDao()

    /**
     * Call from @After: closes the screens [open] opened and ends this test's camera link, so requests its screens left waiting are
     * cancelled instead of timing out (and reporting a lost camera) during a later test.
     */
    fun close() {
        // Latest first, so screens close before the ones that started them; runCatching lets one
        // failing close leave the rest to run.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        servers.onEach { it.stop() }.clear()
        // Ends the camera link, so requests still waiting are cancelled now.
        helper.close()
        // Runs what the closing posted before the next test starts.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Sets the activity up; [close] ends it, so its screens do not go on working in later tests. */
    fun <T : Activity> open(controller: ActivityController<T>): T = controller.also { opened += it }.setup().get()

    /** Bluetooth and location permissions granted, location on: what the scan and connect ask for. */
    fun allowBluetooth() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Location on too; the grants alone do not turn it on.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * The console sits two fragment levels below the activity's own.
     */
    fun consoleOf(main: MainActivity) = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DeviceConsoleFragment>().firstOrNull()

    /** J18: the camera is remembered, MainActivity opens and its card's connect button reconnects it. */
    fun reconnect(camera: StandInCamera): Pair<MainActivity, DeviceConsoleFragment> {
        allowBluetooth()
        // Remembered with an empty version, as a first connect would leave it.
        runBlocking { dao.insert(HistoryDevice(camera.address, camera.name, "")) }
        val main = open(Robolectric.buildActivity(MainActivity::class.java))
        var ready: View? = null
        // Connect is tapped only once the ready card is shown.
        until { ready = main.window.decorView.findViewById<View>(R.id.layout_ready_connect)?.takeIf { it.isShown }; ready != null }
        tap(ready!!.findViewById<View>(R.id.tv_connect))
        var console: DeviceConsoleFragment? = null
        // The console takes taps once it knows the camera's work mode.
        until { console = consoleOf(main); console?.consoleViewModel?.workState?.value != null }
        return main to console!!
    }

    /** The last shown view with this id, popups included (they stand over the window). */
    fun shown(root: View, id: Int): View? {
        // Children are searched last to first, so the view drawn on top wins; the root itself
        // counts only when no child matches.
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) shown(root.getChildAt(i), id)?.let { return it }
        return root.takeIf { it.id == id && it.isShown }
    }

    /** The device screen [from] started, set up (and closed by [close]). */
    fun opened(from: Activity) =
        open(Robolectric.buildActivity(DeviceNavigationHostActivity::class.java, shadowOf(from).nextStartedActivity))

    /** A row of a list as its window lays it out, once the list has scrolled it into sight. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        var row: View? = null
        // The row's holder is bound only once the list has laid it out after the scroll, so it is
        // polled.
        until { row = list.findViewHolderForAdapterPosition(position)?.itemView; row != null }
        return row!!
    }

    /** The camera's gallery, opened by the console's gallery button (the console pings the camera first), its files listed. */
    fun gallery(camera: StandInCamera): Pair<Activity, RecyclerView> {
        // The gallery needs the camera's web server and an online phone, so both come before the
        // reconnect.
        http(camera)
        val (main, console) = reconnect(camera)
        tap(console.requireView().findViewById<View>(R.id.fl_gallery))
        // peek leaves the intent queued for opened to take.
        until { shadowOf(main).peekNextStartedActivity() != null }
        val gallery = opened(main)
        val list = gallery.findViewById<RecyclerView>(R.id.rv_gallery)
        until { list.adapter?.itemCount == 2 }
        return gallery to list
    }

    /** The gallery with its first file chosen. */
    fun galleryWithFirstFileChosen(camera: StandInCamera) = gallery(camera).also { (gallery, list) ->
        tap(gallery.findViewById<View>(R.id.tv_menu))
        // The menu tap comes first; without it a row tap plays the file instead, as j25 shows.
        tap(row(list, 0))
    }
}

