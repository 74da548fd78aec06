/*
 * Drives the app's account screens the way a user would, under Robolectric: each test taps views,
 * fills fields and follows every started activity with next(), while a CloudServer and a
 * RegionServer, started once for the whole class, answer the app's requests on their own threads.
 * Tests share the MmkvHolder storage (the token, and the account under "user_phone") and the
 * static App.baseCountry, and setUp resets both before each test. Most tests begin with logIn().
 * Replies come from another thread, so until() runs the main looper until a condition holds, and
 * codes the app asks for are read back from the server with codeFor.
 */
package com.pelberex.studio.ui.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.pelberex.standin.cloud.CloudServer
import com.pelberex.standin.region.RegionServer
import com.pelberex.studio.App
import com.pelberex.studio.AppConfig
import com.pelberex.studio.MainActivity
import com.pelberex.studio.R
import com.pelberex.studio.storage.MmkvHolder
import com.pelberex.studio.tap
import com.pelberex.studio.ui.WebViewActivity
import com.pelberex.studio.ui.mine.AboutActivity
import com.pelberex.studio.ui.mine.LanguageActivity
import com.pelberex.studio.ui.mine.MineFragment
import com.pelberex.studio.utils.ValidatorUtils
import com.hjq.language.MultiLanguages
import com.king.zxing.util.CodeUtils
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

/** Jobs J5 to J14, each as a user goes through the screens of the real App, against the cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class AccountJobsTest {

    /**
     * The account most tests sign in with; its plain and masked forms are what the screens are
     * expected to show.
     */
    private val phone = "13800138000"

    @Before
    fun setUp() {
        // App.baseCountry is static, so a test that switches to overseas would carry that into the
        // next test without this reset.
        App.baseCountry = "domestic"
        // Wiping storage removes any token and stored account, so every test starts signed out.
        MmkvHolder.mmkv.clear().commit()
    }

    @Test
    fun j8_logInByPhoneCode() {
        logIn()
        // Success is read from storage: a non-empty token, and the typed phone saved under
        // "user_phone".
        assertTrue(ValidatorUtils.getToken().isNotEmpty())
        assertEquals(phone, MmkvHolder.mmkv.decodeString("user_phone"))
    }

    @Test
    fun j7_theMineTabLeadsToLoginOrThePersonalCentreAndOpensThePrivacyPage() {
        // Both rounds run in one test and nothing signs out between them, so the signed-out round
        // must come first.
        for (signedIn in listOf(false, true)) {
            if (signedIn) logIn()
            val main = start(MainActivity::class.java)
            tap(main.findViewById<View>(R.id.main_menu_mine))
            // The tab switch is not complete when tap returns; the test waits until MineFragment
            // is resumed before reading its views.
            until { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
            val name = main.findViewById<TextView>(R.id.tv_user_name).text.toString()
            assertEquals(if (signedIn) phone else "Log in", name)
            tap(main.findViewById<View>(R.id.ll_user_info))
            // next() builds whichever activity the tap started; signed in, it must be the personal
            // centre, otherwise the login screen.
            assertEquals(if (signedIn) PersonalCenterActivity::class.java else LoginActivity::class.java, next(main).javaClass)
            tap(main.findViewById<View>(R.id.tv_privacy))
            // The shadow WebView records the last URL it was asked to load, which must be
            // AppConfig.privacyUrl.
            assertEquals(AppConfig.privacyUrl, shadowOf((next(main) as WebViewActivity).viewBinding.webview).lastLoadedUrl)
        }
    }

    @Test
    fun j8_overseasLogsInByMailCode() {
        App.baseCountry = "overseas"
        // The address contains "@", so logIn types it into the mail field, yet the app still
        // stores it under "user_phone".
        logIn(server, "user@example.com")
        assertEquals("user@example.com", MmkvHolder.mmkv.decodeString("user_phone"))
    }

    /** The reset screen sends a code to the account, takes it with the new password and closes. */
    private fun setPassword(screen: ResetPasswordActivity, password: String) {
        // Sending the code is a server round trip; the test waits until the server holds a code
        // for the account, then types that code.
        tap(screen.viewBinding.tvSendCode)
        until { server.codeFor(phone) != null }
        screen.viewBinding.etVerificationCode.setText(server.codeFor(phone))
        screen.viewBinding.etPassword.setText(password)
        tap(screen.viewBinding.cbLogin)
        // The screen finishes itself only after the server accepts the new password.
        until { screen.isFinishing }
    }

    @Test
    fun j9_resetThePasswordThenLogInWithIt() {
        logIn()
        // These two extras open the reset screen in forgotten-password mode for the given account.
        val reset = start(ResetPasswordActivity::class.java, Intent()
            .putExtra("reset_password_type", "forget_the_password").putExtra("account_info", phone))
        setPassword(reset, "abc123")
        // Dropping the stored token signs out, so the token checked at the end can only come from
        // the password login below.
        MmkvHolder.mmkv.removeValueForKey("current_token")
        val login = start(LoginActivity::class.java)
        // tvPassLogin switches the screen to password login; the checkbox is ticked before
        // submitting, as in every login here.
        tap(login.viewBinding.tvPassLogin)
        login.viewBinding.etPhone.setText(phone)
        login.viewBinding.etPassword.setText("abc123")
        tap(login.viewBinding.cbCheckBox)
        tap(login.viewBinding.cbLogin)
        until { login.isFinishing }
        assertTrue(ValidatorUtils.getToken().isNotEmpty())
    }

    @Test
    fun j9_changeThePasswordFromThePersonalCentre() {
        logIn()
        val centre = start(PersonalCenterActivity::class.java)
        tap(centre.viewBinding.llChangePassword)
        val change = next(centre) as ResetPasswordActivity
        // Opened from the personal centre, the account field is locked to the signed-in account.
        assertFalse(change.viewBinding.etPhoneOrMail.isEnabled)
        setPassword(change, "xyz789")
        val login = mapOf("type" to 4, "account" to phone, "pwd" to "xyz789", "app_type" to "android", "app_id" to "id")
        // Instead of driving the screens again, the new password is checked by calling
        // passwordLogin directly through App's refreshTokenApi, expecting reply code 0.
        assertEquals(0, runBlocking { (RuntimeEnvironment.getApplication() as App).refreshTokenApi.passwordLogin(login) }.code)
    }

    @Test
    fun j10_personalCentreShowsTheAccountAndSignsOut() {
        logIn()
        val centre = start(PersonalCenterActivity::class.java)
        // The display keeps the first three and last four of the eleven digits and stars the four
        // between them.
        assertEquals("138****8000", centre.viewBinding.tvPhoneOrEmail.text.toString())
        tap(centre.viewBinding.tvSignOut)
        // Signing out asks first; confirm taps the dialog's tv_confirm, after which the token is
        // empty and the screen closes.
        confirm(centre)
        assertEquals("", ValidatorUtils.getToken())
        assertTrue(centre.isFinishing)
    }

    @Test
    fun j11_deleteTheAccount() {
        logIn()
        val prompt = start(LogoutPromptActivity::class.java)
        // The prompt's checkbox has to be ticked before cbLogin leads on to identity checking.
        tap(prompt.viewBinding.cbCheckBox)
        tap(prompt.viewBinding.cbLogin)
        val auth = next(prompt) as LogoutIdentityAuthActivity
        tap(auth.viewBinding.tvSendCode)
        until { server.codeFor(phone) != null }
        auth.viewBinding.etVerificationCode.setText(server.codeFor(phone))
        tap(auth.viewBinding.cbNextStep)
        // The next screen starts only after the server answers, so the test waits for a started
        // activity before next() takes it.
        until { shadowOf(auth).peekNextStartedActivity() != null }
        val state = next(auth) as LogoutStateActivity
        assertEquals(View.VISIBLE, state.viewBinding.llSuccess.visibility)
        // The success panel shows and the stored token is gone.
        assertEquals("", ValidatorUtils.getToken())
    }

    @Test
    fun j13_settingsClearTheCacheAndOpenTheAccount() {
        // A 4096-byte file gives the cache a size that must change once cleared.
        RuntimeEnvironment.getApplication().cacheDir.resolve("cached.bin").writeBytes(ByteArray(4096))
        val settings = start(ActivitySettings::class.java)
        val before = settings.viewBinding.tvCacheSize.text.toString()
        tap(settings.viewBinding.llClearCache)
        confirm(settings)
        // The size text is rewritten only after the clearing work is done, so the test waits for
        // it to differ from the first reading.
        until { settings.viewBinding.tvCacheSize.text.toString() != before }
        assertFalse(RuntimeEnvironment.getApplication().cacheDir.resolve("cached.bin").exists())
        // setUp left the app signed out, so the account entry must lead to the login screen.
        tap(settings.viewBinding.tvAccount)
        assertTrue(next(settings) is LoginActivity)
    }

    @Test
    fun j5_switchingTheLanguageRestartsTheMainScreenInIt() {
        // From a language that is neither of the two, the chosen one is set.
        MultiLanguages.setAppLanguage(RuntimeEnvironment.getApplication(), Locale.FRENCH)
        // Each pair holds a language code and the Devices tab title expected in that language.
        for ((target, tab) in listOf("zh" to "设备", "en" to "Devices")) {
            val language = start(LanguageActivity::class.java)
            tap(if (target == "zh") language.viewBinding.tvZh else language.viewBinding.tvEn)
            confirm(language)
            assertEquals(target, MultiLanguages.getAppLanguage(language).language)
            // peekNextStartedActivity leaves the intent queued, so next() below can still take it
            // and start the relaunched screen.
            val restart = shadowOf(language).peekNextStartedActivity()
            // The relaunch must clear the task, so no screen in the old language stays behind.
            assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            val main = next(language) as MainActivity
            assertEquals(tab, main.viewBinding.bottomNavigation.menu.findItem(R.id.main_menu_devices).title.toString())
        }
    }

    @Test
    fun j14_j6_aboutShowsTheVersionAndOpensTheRecordPageInTheWebView() {
        val about = start(AboutActivity::class.java)
        assertEquals("2.1.4", about.viewBinding.tvVersionValue.text.toString())
        tap(about.viewBinding.tvIcp)
        val web = next(about) as WebViewActivity
        // The record link loads a fixed page in WebViewActivity and sets a non-empty title.
        assertEquals("http://beian.miit.gov.cn/", shadowOf(web.viewBinding.webview).lastLoadedUrl)
        assertTrue(web.viewBinding.tvTitle.text.isNotEmpty())
    }

    @Test
    fun aWrongCodeIsShownAsAnError() {
        // A number of its own: the server lives for the whole class, so a code left from another
        // test's account cannot satisfy the wait below.
        val phone = "13800138001"
        val login = start(LoginActivity::class.java)
        login.viewBinding.etPhone.setText(phone)
        tap(login.viewBinding.tvSendCode)
        until { server.codeFor(phone) != null }
        // Whatever code was sent, a different one is typed: if the server sent 000000, 111111 goes
        // in, otherwise 000000.
        login.viewBinding.etVerificationCode.setText(if (server.codeFor(phone) == "000000") "111111" else "000000")
        tap(login.viewBinding.cbCheckBox)
        tap(login.viewBinding.cbLogin)
        // getLatestToast is checked first because lastToast dereferences it.
        until { ShadowToast.getLatestToast() != null && lastToast() == "wrong code" }
        assertFalse(login.isFinishing)
        assertEquals("", ValidatorUtils.getToken())
    }

    @Test
    fun j12_pcLoginByQrCode() {
        logIn()
        // The server is told of a pending PC code "pc-1"; the scanner is then handed a QR picture
        // of JSON naming that code, as if the camera saw it.
        server.showQrCode("pc-1")
        val scan = start(QRCodeScanActivity::class.java)
        scan.cameraScan.scanFrame(CodeUtils.createQRCode("""{"qr_code":"pc-1","server_version":"1"}""", 400))
        until { shadowOf(scan).peekNextStartedActivity() != null }
        val pc = next(scan) as QRCodePCLoginActivity
        tap(pc.viewBinding.tvLogin)
        until { pc.isFinishing }
        // The PC login succeeded only if the server marks the code confirmed for the signed-in
        // phone.
        assertEquals("confirmed:$phone", server.qrCodeState("pc-1"))
    }

    @Test
    fun aQrCodeOfTheOtherRegionIsRefused() {
        logIn()
        // The region changes after logging in, so the scanned code belongs to the other region.
        App.baseCountry = "overseas"
        server.showQrCode("pc-2")
        val scan = start(QRCodeScanActivity::class.java)
        // Clearing old toasts makes the wait below stop only on a toast from this scan.
        ShadowToast.reset()
        scan.cameraScan.scanFrame(CodeUtils.createQRCode("""{"qr_code":"pc-2","server_version":"1"}""", 400))
        until { ShadowToast.getLatestToast() != null }
        assertEquals(scan.getString(R.string.s300), lastToast())
        // The refused code is left untouched on the server, whose state for it stays empty.
        assertEquals("", server.qrCodeState("pc-2"))
    }

    private fun logIn() = logIn(server, phone)

    /**
     * setup() takes the activity through create, start and resume; with no intent given,
     * Robolectric supplies a default one.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun next(from: Activity): Activity {
        // nextStartedActivity removes the intent from the queue, so each started screen is taken
        // once; with no started activity this fails.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    private fun confirm(activity: Activity) {
        // The confirm button is looked up from the activity's window decor view.
        tap(activity.window.decorView.findViewById<View>(R.id.tv_confirm))
    }

    companion object {
        /**
         * One pair of servers serves every test of the class; server is a shortcut to the cloud
         * one.
         */
        private lateinit var standIns: CloudAndRegion
        private val server get() = standIns.cloud

        /** The app reads the stand-ins' addresses when it starts, so they run before it does. */
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // Created before any test builds an activity, so the app reads the server addresses
            // this constructor sets.
            standIns = CloudAndRegion()
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() = standIns.stop()
    }
}

/** Logs in by phone code through LoginActivity, as a user does. */
fun logIn(server: CloudServer, phone: String) {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    (if ("@" in phone) login.viewBinding.etMail else login.viewBinding.etPhone).setText(phone)
    tap(login.viewBinding.tvSendCode)
    // Waits until the server has issued a code for the account, then types exactly that code.
    until { server.codeFor(phone) != null }
    login.viewBinding.etVerificationCode.setText(server.codeFor(phone))
    tap(login.viewBinding.cbCheckBox)
    tap(login.viewBinding.cbLogin)
    // The login screen finishes itself only once the server has accepted the code.
    until { login.isFinishing }
}

/** The cloud and region stand-ins of a test class, started before its app reads their addresses. */
class CloudAndRegion {
    /**
     * Both servers are started before the properties are set, since the addresses come from them.
     */
    val cloud: CloudServer = CloudServer.start()
    val region: RegionServer = RegionServer.start()

    init {
        System.setProperty("pelberex.cloud.url", cloud.url())
        // The public-IP and IP-country lookups both point at the same region server.
        System.setProperty("pelberex.publicip.url", region.url())
        System.setProperty("pelberex.ipcountry.url", region.url())
    }

    fun stop() {
        cloud.stop()
        region.stop()
        // The addresses are removed so nothing read later finds servers that have stopped.
        listOf("pelberex.cloud.url", "pelberex.publicip.url", "pelberex.ipcountry.url").forEach { System.clearProperty(it) }
    }
}

/** Lets the main looper run while the stand-in server answers on its own thread. */
fun until(check: () -> Boolean) {
    // Ten seconds at most; each pass runs the queued main-looper work, checks, then sleeps 20 ms
    // so the server threads can answer, and a still-false check after the deadline fails with
    // "timed out".
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The text of the last toast ToastUtils showed. */
fun lastToast(): String =
    ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_msg).text.toString()
