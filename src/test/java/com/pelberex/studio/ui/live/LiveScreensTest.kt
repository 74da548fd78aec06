/*
 * Drives the live screens end to end under Robolectric. Before each test a StandInCamera is
 * connected through the tree's Bluetooth helper and both camera and phone are put on Wi-Fi. The
 * screens are started through DeviceNavigationLauncher, from a bare activity or from
 * MainActivity's console. Taps then go through platform choice, sign-in, cover, camera settings
 * and start. Results are read back from the camera's parameters and RTMP address, the
 * CloudServer's CDN lists and the PlatformServer's records. The servers start once per class,
 * before the app reads their addresses. CameraStandIns.close ends the screens and the link after
 * each test.
 */
package com.pelberex.studio.ui.live

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelberex.platform.PlatformConfig
import com.pelberex.standin.camera.StandInCamera
import com.pelberex.standin.cloud.CloudServer
import com.pelberex.standin.platforms.PlatformServer
import com.pelberex.studio.App
import com.pelberex.studio.NavGraphIds
import com.pelberex.studio.R
import com.pelberex.studio.ResourceIds
import com.pelberex.studio.SingletonComponentImpl
import com.pelberex.studio.base.DeviceNavigationHostActivity
import com.pelberex.studio.base.DeviceNavigationLauncher
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper
import com.pelberex.studio.storage.MmkvHolder
import com.pelberex.studio.tap
import com.pelberex.studio.ui.WebViewActivity
import com.pelberex.studio.ui.device.CameraStandIns
import com.pelberex.studio.ui.device.CameraStandIns.shown
import com.pelberex.studio.ui.live.popup.GoogleAuthPopup
import com.pelberex.studio.ui.user.lastToast
import com.pelberex.studio.ui.user.until
import com.pelberex.studio.widget.AlertPop
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/**
 * Jobs J30 to J35 through the live screens as the console opens them (nav_graph_live in
 * DeviceNavigationHostActivity), against the stand-in camera, the cloud stand-in and the platforms'
 * replacements.
 */
@RunWith(RobolectricTestRunner::class)
class LiveScreensTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val component get() = app.generatedComponent() as SingletonComponentImpl
    private lateinit var helper: LeBluetoothServiceHelper
    private lateinit var camera: StandInCamera
    /**
     * A bare activity, set up per test, that starts the live screens in the console's place; it is
     * not handed to CameraStandIns.open, so close() does not end it.
     */
    private val console = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun connectTheCamera() = runBlocking {
        // Clears what earlier tests saved in MMKV, so settings do not carry over.
        MmkvHolder.mmkv.clear().commit()
        helper = SingletonComponentImpl.bluetoothServiceProvider(component).get() as LeBluetoothServiceHelper
        // The Bluetooth API is created before the connect; the instance itself is dropped.
        SingletonComponentImpl.onAirBluetoothApiProvider(component).get()
        // The camera offers the helper's own service and characteristic ids, so the helper can
        // talk to it.
        camera = with(helper) {
            StandInCamera(app, cmdServiceUUid, cmdWriterCharacteristicsUUid, cmdReaderCharacteristicsUUid,
                notifyCharacteristicsUUid, changeServiceUUid, recordTimeCharacteristicsUUid)
        }
        camera.advertise()
        // Connects directly, without MainActivity; runBlocking keeps the test from starting before
        // this setup returns.
        helper.connectDevice(helper.findDeviceByAddress(camera.address))
        // Camera and phone share the "Studio" network, and the phone has internet, which the live
        // screens check.
        camera.wifiSsid = "Studio"
        CameraStandIns.phoneOnline()
    }

    @After
    fun close() = CameraStandIns.close()

    /** The console opens the live screens: [from] started them, or else they are started here. */
    private fun openLive(from: Activity? = null): DeviceNavigationHostActivity {
        // With no starter given, the console activity starts nav_graph_live itself.
        val starter = from ?: console.also { DeviceNavigationLauncher.start(it, NavGraphIds.nav_graph_live) }
        until { shadowOf(starter).peekNextStartedActivity() != null }
        // Built from the started intent through CameraStandIns.opened, so close() ends it after
        // the test.
        val host = CameraStandIns.opened(starter)
        // Waits for the first screen's list to lay out at least one row.
        until { host.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 0 }
        return host
    }

    /** The list's row that shows [name], scrolled to as a person scrolls down the list. */
    private fun row(host: Activity, name: String): View {
        fun list() = screen(host).findViewById<RecyclerView>(R.id.recyclerView)
        fun find() = list().children
            .firstOrNull { row -> listOf(R.id.tv_value_name, R.id.tv_platform_name).any { row.findViewById<TextView>(it)?.text == name } }
        // Scrolls through positions 0, 1, 2 and so on, wrapping at the item count: with 5 items, 5
        // % 5 brings it back to 0. coerceAtLeast(1) keeps the modulo off zero while the adapter is
        // missing or empty.
        var position = 0
        until {
            find() != null || run {
                list().scrollToPosition(position++ % (list().adapter?.itemCount ?: 1).coerceAtLeast(1))
                false
            }
        }
        return find()!!
    }

    private fun platformModel(host: Activity) = ViewModelProvider(host as DeviceNavigationHostActivity)[DeviceLivePlatformViewModel::class.java]

    /**
     * Depth-first, the view first and then each child's subtree, built lazily.
     */
    private fun all(view: View): Sequence<View> = sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap { all(it) } ?: emptySequence())

    private inline fun <reified T : View> find(root: View): T? = all(root).filterIsInstance<T>().firstOrNull()

    /** The sign-in page sends its redirect with a code; the popup's web view catches it. */
    private fun signInThroughThePage(host: Activity) {
        // The popup's web view loads the sign-in page. The test fetches that page itself and hands
        // the redirect it answers with to the web view's client, as if the page had redirected.
        until { find<GoogleAuthPopup>(host.window.decorView) != null }
        val web = find<WebView>(find<GoogleAuthPopup>(host.window.decorView)!!)!!
        // Redirects are not followed, so the Location header with the code can be read.
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build()).execute().header("Location")!!
        // A minimal request marked as a main-frame redirect without a gesture.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(redirect)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /**
     * The first AlertPop in the window; fails if none is shown.
     */
    private fun alert(host: Activity) = find<AlertPop>(host.window.decorView)!!

    /** The screen on show: stale views of the screen left behind may still hang in the window. */
    private fun screen(host: Activity) = (host as DeviceNavigationHostActivity).supportFragmentManager.fragments.first()
        .childFragmentManager.fragments.last().requireView()

    /**
     * Looked up in the screen on show, so a stale button from a left screen is not picked.
     */
    private fun next(host: Activity) = screen(host).findViewById<View>(R.id.tv_next_step)

    /** [view] once the screens' two-second debounce has passed, so that it takes a second tap. */
    private fun later(view: View): View {
        // Both the looper's clock and real time move 2.1 s, 100 ms past the two-second window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        Thread.sleep(2100)
        return view
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun j30_to_j34_oneKuaishouLiveSendsItsAddressToTheCameraAndTheConsoleEndsIt() {
        // The console in MainActivity opens the live screens with its Live button and stays open behind them.
        helper.close()
        // The link made in setUp is closed first, so that the card's connect button in reconnect
        // makes the connection.
        val (main, consoleScreen) = CameraStandIns.reconnect(camera)
        tap(consoleScreen.requireView().findViewById(R.id.ll_mode_live))
        // The live host the console's Live button started.
        val host = openLive(main)
        // Next stays disabled until a platform is chosen.
        assertFalse(next(host).isEnabled)
        tap(row(host, app.getString(R.string.Live_settings_p1_platform_kuaishou)))
        tap(next(host))
        // The second screen is up once its title field exists and the model holds the one chosen
        // platform.
        until { host.findViewById<View>(R.id.et_live_name) != null && platformModel(host).readAuthPlatformList.value?.size == 1 }

        // On this screen the kuaishou row opens its sign-in popup.
        tap(row(host, app.getString(R.string.Live_settings_p1_platform_kuaishou)))
        signInThroughThePage(host)
        until { platformModel(host).readAuthPlatformList.value!![0].isLogin }
        assertEquals("Stand-in User", platformModel(host).readAuthPlatformList.value!![0].userName)

        host.findViewById<EditText>(R.id.et_live_name).setText("Match")
        // The cover offers the gallery or the camera; the gallery starts a picker for a result.
        tap(host.findViewById(R.id.iv_cover))
        until { host.window.decorView.findViewById<View>(R.id.tv_gallery) != null }
        tap(host.window.decorView.findViewById(R.id.tv_gallery))
        val picker = shadowOf(host).nextStartedActivityForResult
        // A 64×64 JPEG in the cache plays the picked picture.
        val cover = File(app.cacheDir, "cover.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cover)))
        val liveModel = ViewModelProvider(host)[DeviceLiveViewModel::class.java]
        until { liveModel.coverUri.value != null }
        // Kept so the wait below can see the camera's photo replace it.
        val picked = liveModel.coverUri.value
        // A photo of random pixels, larger than the 2 MB a cover may have, ends as a cover within them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // later(), because the cover was tapped less than two seconds before.
        tap(later(host.findViewById(R.id.iv_cover)))
        until { shown(host.window.decorView, R.id.tv_camera) != null }
        tap(shown(host.window.decorView, R.id.tv_camera)!!)
        until { shadowOf(host).peekNextStartedActivityForResult() != null }
        val shot = shadowOf(host).nextStartedActivityForResult
        // Seed 1 gives the same pixels every run; random pixels compress badly, so a 2400×2400
        // JPEG at quality 90 exceeds 2 MB, which the next line checks.
        val random = java.util.Random(1)
        val picture = Bitmap.createBitmap(IntArray(2400 * 2400) { random.nextInt() }, 2400, 2400, Bitmap.Config.ARGB_8888)
        val photo = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        assertTrue(photo.size > 2 * 1024 * 1024)
        // Writes the photo to the Uri the app passed as EXTRA_OUTPUT, as a camera app would.
        app.contentResolver.openOutputStream(shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(photo) }
        // No data comes back; the app finds the photo at its EXTRA_OUTPUT Uri.
        shadowOf(host).receiveResult(shot.intent, Activity.RESULT_OK, null)
        until { liveModel.coverUri.value != picked }
        // 2 × 1024 × 1024 is 2,097,152 bytes.
        assertTrue(File(liveModel.coverUri.value!!.path!!).length() <= 2 * 1024 * 1024)

        // Marked pressed before the tap, as a finger would leave it.
        tap(screen(host).findViewById<View>(R.id.swi_backup).apply { isPressed = true })
        // The backup switch sets the camera's BACKUP_MODE to overwrite.
        until { camera.commonParams["BACKUP_MODE"]!!.first == "overwrite" }
        tap(host.findViewById(R.id.tv_image_quality))
        // Image quality sets BITRATE HIGH and MEDIAMODE 1080P30_SS on the camera.
        until { camera.workModeParams["BITRATE"]!!.first == "HIGH" && camera.workModeParams["MEDIAMODE"]!!.first == "1080P30_SS" }

        until { next(host).isEnabled }
        tap(next(host))
        until { camera.rtmpUrl.isNotEmpty() }
        // The platform server created exactly one push for this live.
        val push = platforms.kwaiPushes.keys.single()
        // A single platform's own address goes to the camera, with no relay.
        assertEquals("rtmp://127.0.0.1/kwai/$push", camera.rtmpUrl)
        // The camera, preparing the live, starts it on its address alone.
        until { host.isFinishing }
        assertTrue(camera.living)

        // The console shows the live running, though settings changed while it was set up; its Live button's stop
        // ends the live on each platform the live screen remembered as in use.
        val state = consoleScreen.consoleViewModel.workState
        // The console must see the live running in live mode before its Live button offers the
        // stop.
        until { state.value?.mode == "live" && state.value!!.start }
        tap(consoleScreen.requireView().findViewById(R.id.ll_mode_live))
        until { shown(main.window.decorView, R.id.tv_confirm) != null }
        // Confirming the stop has to reach both the platform's push and the camera.
        tap(shown(main.window.decorView, R.id.tv_confirm)!!)
        until { platforms.kwaiPushes[push] == "2" && !camera.living }
    }

    @Test
    fun j30_j33_severalPlatformsGoThroughTheCloudRelayAndRtmpsIsRefused() {
        val host = openLive()
        // Switches the first screen to choosing several platforms.
        tap(host.findViewById(R.id.tv_multi_platform))
        // The Facebook row's label has a suffix in brackets, and tapping that row leaves Facebook
        // unselected.
        val facebook = row(host, app.getString(R.string.Live_settings_p1_platform_facebook) + " (" + app.getString(R.string.s175) + ")")
        tap(facebook)
        assertFalse(platformModel(host).livePlatformList.value!!.first { it.platform == "facebook" }.select)
        tap(row(host, app.getString(R.string.Live_settings_p1_platform_youtube)))
        tap(row(host, app.getString(R.string.Live_settings_p1_platform_rtmp)))
        tap(next(host))
        // Facebook stayed off, so YouTube and the custom RTMP row are the two.
        until { platformModel(host).readAuthPlatformList.value?.size == 2 }

        tap(row(host, app.getString(R.string.Live_settings_p1_platform_youtube)))
        signInThroughThePage(host)
        until { platformModel(host).readAuthPlatformList.value!!.first { it.platform == "youtube" }.isLogin }
        host.findViewById<EditText>(R.id.et_live_name).setText("Match")
        // An rtmps address is tried first, and next refuses it with a toast.
        host.findViewById<EditText>(R.id.et_input_rtmp).setText("rtmps://ingest.test/live/key")
        until { next(host).isEnabled && host.findViewById<TextView>(R.id.stv_fps).text.isNotEmpty() }
        tap(next(host))
        assertEquals(app.getString(R.string.s322), lastToast())
        host.findViewById<EditText>(R.id.et_input_rtmp).setText("rtmp://ingest.test/key")
        // later(), because next was tapped less than two seconds before.
        tap(later(next(host)))
        until { find<AlertPop>(host.window.decorView) != null }
        // Cancelling the tip leaves the camera with no RTMP address.
        tap(alert(host).findViewById(R.id.tv_cancel))
        until { find<AlertPop>(host.window.decorView) == null }
        assertEquals("", camera.rtmpUrl)

        // The camera encodes H.265, which the overseas platforms take badly: the tip sets H.264.
        host.findViewById<EditText>(R.id.et_input_rtmp).setText("rtmp://ingest.test/live/key")
        tap(later(next(host)))
        until { find<AlertPop>(host.window.decorView) != null }
        // Confirming the tip switches the camera to H.264.
        tap(alert(host).findViewById(R.id.tv_confirm))
        // runCatching turns a failing lastToast into null, so the wait goes on until the toast
        // comes.
        until { camera.workModeParams["ENC_PAYLOAD_TYPE"]!!.first == "H264" && runCatching { lastToast() }.getOrNull() == app.getString(R.string.s249) }
        // The third tap on next starts the live.
        tap(later(next(host)))
        until { camera.rtmpUrl.isNotEmpty() }
        // The camera's address ends in the relay's stream id, the key the cloud keeps the CDN list
        // under.
        val cdns = cloud.liveCdns(camera.rtmpUrl.substringAfterLast('/'))!!
        // YouTube's stream name comes from the one stream the platform server created.
        val youtube = platforms.streams.single().getJSONObject("cdn").getJSONObject("ingestionInfo").getString("streamName")
        // The entries follow the order of choice: YouTube first, then the custom address.
        assertEquals("rtmp://127.0.0.1/live2/$youtube", cdns.getJSONObject(0).getString("upstream_url"))
        assertEquals("rtmp://ingest.test/live/key", cdns.getJSONObject(1).getString("upstream_url"))
    }

    @Test
    fun j32_confirmingThe4kTipOfOnePlatformSetsTheCameraTo1080p() {
        // 4K HDR in H.264: the camera goes to 1080p HDR; 4K in H.265 to an overseas address: 1080p and H.264.
        for ((mode, encoding, expected) in listOf(Triple("4K30_HDR", "H264", "1080P30_HDR_SS"), Triple("4K30", "H265", "1080P30_SS"))) {
            // Set before the host opens, so the screen reads these values from the camera.
            camera.setParam(camera.workModeParams, "MEDIAMODE", mode)
            camera.setParam(camera.workModeParams, "ENC_PAYLOAD_TYPE", encoding)
            val host = openLive()
            tap(row(host, app.getString(R.string.Live_settings_p1_platform_rtmp)))
            tap(next(host))
            until { host.findViewById<EditText>(R.id.et_input_rtmp) != null }
            host.findViewById<EditText>(R.id.et_input_rtmp).setText("rtmp://ingest.test/live/key")
            // The screen ignores next until the camera's resolution and frame rate have come.
            until { next(host).isEnabled && host.findViewById<TextView>(R.id.stv_fps).text.isNotEmpty() }
            tap(next(host))
            until { find<AlertPop>(host.window.decorView) != null }
            tap(alert(host).findViewById(R.id.tv_confirm))
            until { camera.workModeParams["MEDIAMODE"]!!.first == expected && camera.workModeParams["ENC_PAYLOAD_TYPE"]!!.first == "H264" }
            // Confirming the tip changes the camera's settings but starts no live.
            assertEquals("", camera.rtmpUrl)
        }
    }

    @Test
    fun j31_j32_theCustomRtmpAddressAndTheCameraWifiChosenOnTheLiveScreen() {
        val activity = openLive()
        tap(row(activity, app.getString(R.string.Live_settings_p1_platform_rtmp)))
        tap(next(activity))
        until { activity.findViewById<EditText>(R.id.et_input_rtmp) != null }
        // Entered with spaces around it; the model keeps the trimmed address, as the next checks
        // show.
        activity.findViewById<EditText>(R.id.et_input_rtmp).setText(" rtmp://ingest.test/live/key ")
        val model = platformModel(activity)
        assertEquals(listOf("rtmp"), model.readAuthPlatformList.value!!.map { it.platform })
        assertEquals("rtmp://ingest.test/live/key", model.readAuthPlatformList.value!![0].rtmpUrl)

        // The camera's Wi-Fi switched on and a network of its list joined from the live screen.
        fun shown(id: Int) = shown(activity.window.decorView, id)
        // Opens the camera's Wi-Fi popup; the local shown searches the whole window, popups
        // included.
        tap(activity.findViewById(R.id.cl_wifi_select))
        until { shown(R.id.swi_wifi) != null }
        // Turning the switch on sets the camera's WIFI_STA to ON and fills the list with the
        // camera's networks.
        tap(shown(R.id.swi_wifi)!!.apply { isPressed = true })
        until { camera.commonParams["WIFI_STA"]!!.first == "ON" && (shown(R.id.recyclerView) as RecyclerView).childCount > 1 }
        // The row whose text views include one reading "Office".
        tap((shown(R.id.recyclerView) as RecyclerView).children.first { row -> all(row).any { (it as? TextView)?.text?.toString() == "Office" } })
        until { shown(R.id.et_password) != null }
        (shown(R.id.et_password) as EditText).setText("office123")
        // Confirming sends the network and password; the camera joins "Office" and the screen
        // shows its name.
        tap(shown(R.id.tv_confirm)!!)
        until { camera.wifiSsid == "Office" && activity.findViewById<TextView>(R.id.tv_network_name).text == "Office" }
    }

    @Test
    fun j35_theReadyScreenLeavesOnASecondBack() {
        // Starts the live graph straight at its ready screen.
        DeviceNavigationLauncher.start(console, NavGraphIds.nav_graph_live, startDestinationId = ResourceIds.readyPublishLive)
        // Not passed through CameraStandIns.open, so close() does not end this host.
        val host = Robolectric.buildActivity(DeviceNavigationHostActivity::class.java, shadowOf(console).nextStartedActivity).setup().get()
        until { host.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.any { it is ReadyPublishLiveFragment } == true }
        // The first back leaves the activity open and the second finishes it.
        host.onBackPressedDispatcher.onBackPressed()
        assertFalse(host.isFinishing)
        host.onBackPressedDispatcher.onBackPressed()
        assertTrue(host.isFinishing)
    }

    @Test
    fun j35_theTutorialOpensItsPagesInTheWebView() {
        // Needs no camera or host: the tutorial activity opens on its own.
        val activity = Robolectric.buildActivity(LiveTutorialActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.tv_tutorial_2))
        // The second tutorial item opens WebViewActivity with the channels tutorial URL.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(com.pelberex.studio.AppConfig.channelsTutorialUrl, page.getStringExtra("URL"))
        // Back only finishes the activity and starts nothing else.
        tap(activity.findViewById(R.id.iv_back))
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    companion object {
        /**
         * Shared by every test of the class and stopped in stopStandIns.
         */
        private lateinit var cloud: CloudServer
        private lateinit var platforms: PlatformServer

        /** The app reads the stand-ins' addresses when it starts, so they run before it does. */
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // CameraStandIns.start sets pelberex.cloud.url to its own cloud; the line below then
            // overwrites it with this class's server, so the app talks to this one.
            CameraStandIns.start()
            cloud = CloudServer.start()
            platforms = PlatformServer()
            System.setProperty("pelberex.cloud.url", cloud.url())
            PlatformConfig.hostUrl = platforms.url
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() {
            cloud.stop()
            platforms.stop()
            // Clears the address and hostUrl, so later classes do not reach the stopped servers.
            System.clearProperty("pelberex.cloud.url")
            PlatformConfig.hostUrl = null
        }
    }
}
