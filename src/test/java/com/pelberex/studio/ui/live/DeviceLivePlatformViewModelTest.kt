/*
 * Checks DeviceLivePlatformViewModel without screens. It is built by hand with a real Bluetooth
 * API that is linked to no camera, a live API pointed at a CloudServer, and a reflective entry
 * point. Each test writes its chosen platforms straight into readAuthPlatformList. It then checks
 * which platforms require a title or cover, which tip detectVideoFormat raises, and whether
 * starting reaches the cloud's CDN list. A fresh CloudServer runs for each test and stops in
 * tearDown.
 */
package com.pelberex.studio.ui.live

import android.app.Application
import android.os.Looper
import com.pelberex.platform.PlatformConfig
import com.pelberex.platform.di.LivePlatformEntryPoint
import com.pelberex.platform.twitch.TwitchPlatform
import com.pelberex.platform.twitchSignedIn
import com.pelberex.standin.platforms.PlatformServer
import com.pelberex.studio.App
import com.pelberex.standin.cloud.CloudServer
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper
import com.pelberex.studio.di.NetworkClientModule
import com.pelberex.studio.model.entity.LivePlatform
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start-live rules of DeviceLivePlatformViewModel, with the cloud stand-in and no camera. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceLivePlatformViewModelTest {
    private lateinit var cloud: CloudServer
    private lateinit var model: DeviceLivePlatformViewModel
    private var twitch: TwitchPlatform? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // MMKV must be initialised before any of its instances are opened.
        MMKV.initialize(app)
        App.appContext = app // DeviceSettingTexts reads its texts through it
        cloud = CloudServer.start()
        // Set before the live API is built below, so the client aims at this test's server.
        System.setProperty("pelberex.cloud.url", cloud.url())
        val parser = BluetoothResponseParser()
        // One parser serves both the helper and the API.
        val bluetooth = OnAirBluetoothApi(LeBluetoothServiceHelper(app, DeviceEventRepository, parser), parser)
        // Custom RTMP rows ask no platform for an address; Twitch is there once a test signs in.
        val noPlatforms = java.lang.reflect.Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(LivePlatformEntryPoint::class.java)
        ) { _, method, _ -> twitch.takeIf { method.name == "getTwitchPlatform" } ?: error("no platform") } as LivePlatformEntryPoint
        model = DeviceLivePlatformViewModel(
            app, DeviceEventRepository, bluetooth, NetworkClientModule.providePelberexLiveApi(OkHttpClient()), noPlatforms
        )
    }

    @After
    fun tearDown() {
        cloud.stop()
    }

    private fun choose(vararg ids: String) {
        // singleMode is true for exactly one id, e.g. true for choose("rtmp") and false for
        // choose("rtmp", "rtmp2").
        model.singleMode = ids.size == 1
        model.readAuthPlatformList.value = ids.map { LivePlatform(it, it, rtmpUrl = "rtmp://ingest.test/live/$it") }
    }

    @Test
    fun titleAndCoverAreRequiredByTheirPlatforms() {
        // A custom RTMP row alone needs neither a title nor a cover.
        choose("rtmp")
        assertFalse(model.isRequireTitle())
        assertFalse(model.isRequireCover())
        // YouTube needs a title only.
        choose("youtube")
        assertTrue(model.isRequireTitle())
        assertFalse(model.isRequireCover())
        // Mixed with rtmp, kuaishou still makes both title and cover required, so one platform
        // that needs them is enough.
        choose("rtmp", "kuaishou")
        assertTrue(model.isRequireTitle())
        assertTrue(model.isRequireCover())
        choose("facebook")
        assertTrue(model.isRequireTitle())
        assertFalse(model.isRequireCover())
        // Neither twitch nor douyin requires a title or a cover.
        choose("twitch", "douyin")
        assertFalse(model.isRequireTitle())
        assertFalse(model.isRequireCover())
    }

    @Test
    fun sixtyFpsAndFourKOnANonYoutubePlatformShowTheirTips() {
        choose("rtmp")
        // With resolutionFail set, the dialog value carries the 60 fps tip.
        model.detectVideoFormat(null, null, needH265 = false, resolutionFail = true)
        assertTrue(model.showAlertDialog.value!!.is60FPS)
        // The second call replaces the dialog value, which now carries the resolution tip.
        model.detectVideoFormat(null, null, needH265 = true, resolutionFail = false)
        assertTrue(model.showAlertDialog.value!!.resolution)
    }

    @Test
    fun severalPlatformsStreamThroughTheCloudRelay() {
        // Two custom rows make a multi-platform start.
        choose("rtmp", "rtmp2")
        model.detectVideoFormat(null, null, needH265 = false, resolutionFail = false)
        // Polls up to 100 rounds of about 20 ms, idling the main looper, until the cloud holds a
        // CDN list under "s1".
        repeat(100) {
            if (cloud.liveCdns("s1") == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        val cdns = cloud.liveCdns("s1")!!
        // One entry per chosen platform, in the order chosen, so rtmp2 is second.
        assertEquals(2, cdns.length())
        assertEquals("rtmp://ingest.test/live/rtmp2", cdns.getJSONObject(1).getString("upstream_url"))
    }

    @Test
    fun twitchAloneStreamsThroughTheCloudRelay() {
        // A PlatformServer answers Twitch's calls, and PlatformConfig.hostUrl is reset in finally
        // so later tests do not reach a stopped server.
        val platforms = PlatformServer()
        PlatformConfig.hostUrl = platforms.url
        try {
            // From here on the proxy returns this signed-in Twitch.
            twitch = twitchSignedIn()
            choose("twitch")
            model.detectVideoFormat(null, null, needH265 = false, resolutionFail = false)
            repeat(100) {
                if (cloud.liveCdns("s1") == null) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
            }
            // Twitch alone still goes through the relay, and its upstream is the address the
            // platform server hands out.
            assertEquals("rtmp://127.0.0.1/app/live_1001_standin", cloud.liveCdns("s1")!!.getJSONObject(0).getString("upstream_url"))
        } finally {
            PlatformConfig.hostUrl = null
            platforms.stop()
        }
    }

    @Test
    fun onePlatformSendsItsOwnAddressWithoutTheRelay() {
        choose("rtmp")
        model.detectVideoFormat(null, null, needH265 = false, resolutionFail = false)
        // A missing record cannot be waited for, so this gives a fixed 50 rounds, about a second,
        // for a relay request that should never come.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A single custom row sends its own address, so the cloud records nothing.
        assertNull(cloud.liveCdns("s1"))
    }
}
