/*
 * Runs each live platform's sign-in and push calls under Robolectric against a PlatformServer made
 * per test, whose url goes into PlatformConfig.hostUrl before each test and is cleared after.
 * Sign-in codes come from signIn, which fetches an authorize page on that server without following
 * redirects and parses the Location header; Twitch instead goes through its real sign-in dialog in
 * twitchSignedIn. Token expiry is steered by setting server.expiresIn before a sign-in and putting
 * it back to 3600 right after, so only the first token is short-lived. Tokens and user info land
 * in MMKV, which every test initialises first.
 */
package com.pelberex.platform

import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.pelberex.platform.di.AppModule
import com.pelberex.platform.douyin.DouyinPlatform
import com.pelberex.platform.entity.youtube.GoogleToken
import com.pelberex.platform.facebook.FaceBookPlatform
import com.pelberex.platform.kuaishou.KwaiLivePlatform
import com.pelberex.platform.twitch.TwitchAuthDialogFragment
import com.pelberex.platform.twitch.TwitchPlatform
import com.pelberex.platform.youtube.YoutubePlatform
import com.pelberex.standin.platforms.PlatformServer
import com.pelberex.studio.storage.MmkvHolder
import com.pelberex.studio.ui.user.until
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LivePlatformsTest {
    private val server = PlatformServer()

    @Before
    fun pointAtStandIn() {
        // MMKV has to be ready before any MmkvHolder.mmkv read or write, which the platforms use
        // for tokens and user info and the assertions read back.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PlatformConfig.hostUrl = server.url
    }

    @After
    fun stop() {
        // Cleared so the next test does not keep the address of a server that is stopped on the
        // next line.
        PlatformConfig.hostUrl = null
        server.stop()
    }

    /**
     * The !! fails the test at once when the redirect's Location carries no code parameter.
     */
    private fun code(path: String) = signIn("${server.url}$path?redirect_uri=https://auth.samplecast.example").getQueryParameter("code")!!

    @Test
    fun youtubeReusesItsIdleStreamAndRefreshesAnExpiredToken() = runBlocking {
        val youtube = YoutubePlatform()
        server.expiresIn = 60 // the platform takes 60 s off, so this token counts as expired at once
        youtube.getToken(code("/o/oauth2/v2/auth"))
        // Back to an hour before the refresh, so the token the refresh brings counts as valid.
        server.expiresIn = 3600
        val stored = MmkvHolder.mmkv.decodeParcelable("YOUTUBE_AUTH_TOKEN", GoogleToken::class.java)!!
        Thread.sleep(5)
        // Reading the user name with the expired token makes the platform refresh it: the stored
        // access token changes while the refresh token stays the same.
        assertEquals("Stand-in User", youtube.getUserName())
        val refreshed = MmkvHolder.mmkv.decodeParcelable("YOUTUBE_AUTH_TOKEN", GoogleToken::class.java)!!
        assertNotEquals(stored.access_token, refreshed.access_token)
        assertEquals(stored.refresh_token, refreshed.refresh_token)

        // The first address creates the only stream on the server; the expected address is the
        // server's rtmp base plus that stream's ingestion streamName.
        val url = youtube.requestRtmpUrl("Match", null)
        val stream = server.streams.single()
        assertEquals("rtmp://127.0.0.1/live2/" + stream.getJSONObject("cdn").getJSONObject("ingestionInfo").getString("streamName"), url)
        // After stopLive the broadcast's lifeCycleStatus is complete; the second request then gets
        // the same address and no second stream is created.
        assertTrue(youtube.stopLive())
        assertEquals("complete", server.broadcasts.values.single().getJSONObject("status").getString("lifeCycleStatus"))
        assertEquals(url, youtube.requestRtmpUrl("Second match", null))
        assertEquals(1, server.streams.size)
    }

    @Test
    fun twitchSignsInThroughItsPageAndBuildsTheIngestAddress() {
        val twitch = twitchSignedIn()
        runBlocking {
            assertEquals("Stand-in User", twitch.getUserName())
            // Both calls use the token obtained from the code that twitchSignedIn handed to the
            // dialog.
            assertEquals("rtmp://127.0.0.1/app/live_1001_standin", twitch.requestRtmpUrl("Match", null))
        }
    }

    @Test
    fun anExpiredTwitchTokenSignsTheUserOut() {
        // A one-second token, then a 2.1 s wait, so the token has expired by the time isLogin
        // runs; isLogin must then answer false and remove TWITCH_USER_INFO.
        server.expiresIn = 1
        val twitch = twitchSignedIn()
        server.expiresIn = 3600
        Thread.sleep(2100)
        var loggedIn: Boolean? = null
        GlobalScope.launch(Dispatchers.Main) { loggedIn = twitch.isLogin() } // its logout goes through the main thread
        // Idling the main looper is what lets the coroutine launched on Dispatchers.Main run, so
        // loggedIn is set before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, loggedIn)
        assertFalse(MmkvHolder.mmkv.contains("TWITCH_USER_INFO"))
    }

    @Test
    fun aTwitchSignInShownWhenTheScreenIsRecreatedEndsUnsignedAndItsPageCloses() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val twitch = TwitchPlatform(AppModule.provideTwitchApi(OkHttpClient()))
        var loggedIn: Boolean? = null
        GlobalScope.launch(Dispatchers.Main) { loggedIn = twitch.login(screen.get()) }
        shadowOf(Looper.getMainLooper()).idle()
        // Recreating the activity rebuilds the dialog with saved state, which
        // TwitchAuthDialogFragment.onCreate dismisses; with no code received onDismiss calls
        // onClosed, so login ends with false and no twitchAuth fragment is left.
        screen.recreate()
        until { loggedIn != null }
        assertEquals(false, loggedIn)
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("twitchAuth"))
    }

    @Test
    fun kuaishouPushesWithItsCoverStopsAndReportsARefusal() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val kwai = KwaiLivePlatform(app, AppModule.provideKwaiApi(OkHttpClient()))
        server.expiresIn = 1
        // The first token lasts a second and the sleep below outlasts it, so reading the user name
        // needs a refresh.
        kwai.authorize(code("/oauth2/authorize"))
        server.expiresIn = 3600
        Thread.sleep(1100)
        assertEquals("Stand-in User", kwai.getUserName()) // read with a refreshed token

        val cover = Uri.fromFile(File.createTempFile("cover", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        val url = kwai.requestRtmpUrl("Match", cover)!!
        // Each push is keyed by its name on the server; the address ends with that name, and
        // stopLive sets the push's value to "2".
        val name = server.kwaiPushes.keys.single()
        assertEquals("rtmp://127.0.0.1/kwai/$name", url)
        // A live state of 1 is what the platform reports while the push is running.
        assertEquals(1, kwai.getLiveState().state)
        assertTrue(kwai.stopLive())
        assertEquals("2", server.kwaiPushes[name])

        // With kwaiFaceCheck set the server refuses the push, and the platform turns the server's
        // text into the PlatformException message.
        server.kwaiFaceCheck = "face check needed"
        val refused = runCatching { kwai.requestRtmpUrl("Match", cover) }.exceptionOrNull() as PlatformException
        assertEquals("face check needed", refused.message)
    }

    @Test
    fun facebookSignsInAndEndsTheLiveVideoItsAddressCameFrom() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val facebook = FaceBookPlatform()
        var loggedIn: Boolean? = null
        var url: String? = null
        var stopped: Boolean? = null
        GlobalScope.launch(Dispatchers.Main) { // the SDK answers on the main thread
            loggedIn = facebook.login(activity)
            url = facebook.requestRtmpUrl("Match", null)
            stopped = facebook.stopLive()
        }
        // All three calls run in one coroutine, so stopped being set means login and
        // requestRtmpUrl have already returned.
        until { stopped != null }
        assertEquals(true, loggedIn)
        runBlocking { assertTrue(facebook.isLogin()); assertEquals("Stand-in User", facebook.getUserName()) }
        // The address is built from the live video the server created, whose key, title and final
        // status are checked.
        val video = server.liveVideos.values.single()
        assertEquals("rtmp://127.0.0.1/rtmp/" + video.getString("key"), url)
        assertEquals("Match", video.getString("title"))
        assertEquals(true, stopped)
        assertEquals("LIVE_STOPPED", video.getString("status"))

        server.stop() // with the Graph host gone, the request ends in the platform's error
        var failure: Throwable? = null
        // Launched on the main dispatcher like the first calls; the failure is captured instead of
        // thrown.
        GlobalScope.launch(Dispatchers.Main) { failure = runCatching { facebook.requestRtmpUrl("Match", null) }.exceptionOrNull() }
        until { failure != null }
        assertTrue(failure is PlatformException)
    }

    @Test
    fun douyinSignsInAndAPushStartedBeforeARestartIsStillStopped() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val douyin = DouyinPlatform(app)
        runBlocking {
            // Signs out first so login starts signed out, whatever MMKV kept from earlier tests.
            douyin.logout()
            assertTrue(douyin.login(activity))
            assertEquals("Douyin user", douyin.getUserName())
            val url = douyin.requestRtmpUrl("Match", null)!!
            assertTrue(url.startsWith("rtmp://127.0.0.1/douyin/room-"))
            // Fresh DouyinPlatform instances act as a restart: the first still finds the push and
            // stops it, the second finds nothing left to stop and returns false.
            assertTrue(DouyinPlatform(app).stopLive())
            assertFalse(DouyinPlatform(app).stopLive())
        }
    }
}

/** What the sign-in page sends back: the redirect with a fresh code. */
private fun signIn(page: String): Uri = Uri.parse(
    OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url(page).build()).execute().header("Location")
)

/** Twitch signed in through its page on the platforms' stand-in (PlatformConfig.hostUrl set). */
internal fun twitchSignedIn(): TwitchPlatform {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val twitch = TwitchPlatform(AppModule.provideTwitchApi(OkHttpClient()))
    var loggedIn: Boolean? = null
    GlobalScope.launch(Dispatchers.Main) { loggedIn = twitch.login(activity) }
    // Idling lets the launched login run and show the dialog under the tag twitchAuth.
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = activity.supportFragmentManager.findFragmentByTag("twitchAuth") as TwitchAuthDialogFragment
    // The web view's last loaded url is the dialog's authorize address; signIn fetches it and
    // returns the redirect, and catchCode returning true shows its host matched REDIRECT_URL,
    // after which the code reaches login and the dialog closes.
    assertTrue(dialog.catchCode(signIn(shadowOf(dialog.view as WebView).lastLoadedUrl)))
    until { loggedIn != null }
    assertEquals(true, loggedIn)
    return twitch
}
