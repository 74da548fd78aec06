/*
 * Runs the real App's cloud API against a CloudServer started once for the class. The server's
 * address is passed through a system property before Robolectric creates the App. MMKV is cleared
 * before each test, so every test starts signed out and logs in through logIn. The tests cover a
 * stored login, a silent token refresh with retry, and being signed out to LoginActivity when the
 * refresh fails or the account logs in elsewhere.
 */
package com.pelberex.studio.repository.http

import com.pelberex.standin.cloud.CloudServer
import com.pelberex.studio.App
import com.pelberex.studio.storage.MmkvHolder
import com.pelberex.studio.ui.user.LoginActivity
import com.pelberex.studio.ui.user.logIn
import com.pelberex.studio.ui.user.until
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J15 through the real App: the tree's cloud API, its interceptor and TokenManager, against the cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CloudSessionTest {
    private val phone = "13800000000"
    /**
     * A getter rather than a stored value, because Robolectric creates a new Application for each
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val mmkv get() = MmkvHolder.mmkv

    @Before
    fun setUp() {
        // Wipes stored tokens, so no test inherits another's session.
        mmkv.clear().commit()
    }

    @Test
    fun loginStoresTheTokensTheCloudAccepts() {
        logIn(cloud, phone)
        // The refresh token must be stored and non-empty after login.
        assertTrue(mmkv.decodeString("refresh_token").orEmpty().isNotEmpty())
        // The user info call only succeeds with the stored token, and it must return the phone
        // that logged in.
        assertEquals(phone, runBlocking { app.refreshTokenApi.getUserInfo() }.data?.user_info?.phone_num)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() {
        logIn(cloud, phone)
        val token = mmkv.decodeString("current_token")
        val refresh = mmkv.decodeString("refresh_token")
        // Makes the server reject the current access token, while the refresh token stays valid.
        cloud.expireTokens()
        val resp = runBlocking { app.refreshTokenApi.getUserInfo() }
        // The single call returns code 0 with the user's data, so the refresh and the retry
        // happened inside it.
        assertEquals(0, resp.code)
        assertEquals(phone, resp.data?.user_info?.phone_num)
        // Both tokens changed, so the refresh stored the new pair rather than keeping the old
        // ones.
        assertNotEquals(token, mmkv.decodeString("current_token"))
        assertNotEquals(refresh, mmkv.decodeString("refresh_token"))
    }

    @Test
    fun failedRefreshSignsOutToLogin() {
        logIn(cloud, phone)
        cloud.expireTokens()
        // With both tokens expired the refresh itself fails, which must end the session.
        cloud.expireRefreshTokens()
        assertSignedOutToLogin()
    }

    @Test
    fun aLoginElsewhereSignsOutToLogin() {
        logIn(cloud, phone)
        runBlocking {
            // A second verification-code login for the same account with app_id "pc". The test
            // expects the app's existing session to be rejected after it.
            app.refreshTokenApi.getCode(mapOf("type" to 3, "account" to phone, "platform_type" to 1))
            app.refreshTokenApi.verificationCodeLogin(
                mapOf("type" to 4, "account" to phone, "check_code" to cloud.codeFor(phone), "app_type" to "android", "app_id" to "pc")
            )
        }
        assertSignedOutToLogin()
    }

    private fun assertSignedOutToLogin() {
        try {
            runBlocking { app.refreshTokenApi.getUserInfo() }
            // fail throws an AssertionError, which the IOException catch below does not swallow,
            // so a call that succeeds fails the test.
            fail("the call should fail")
        } catch (expected: IOException) {
        }
        // Polls until the access token is gone, since the sign-out can finish after the failed
        // call has already returned.
        until { mmkv.decodeString("current_token") == null }
        assertNull(mmkv.decodeString("refresh_token"))
        // The sign-out starts LoginActivity from the application context, so the intent is
        // recorded on the application's shadow.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    companion object {
        /**
         * One server is shared by all the tests in the class and set by startCloud before any of
         * them runs.
         */
        private lateinit var cloud: CloudServer

        /** The app reads the cloud's address when it starts, so the stand-in runs before it does. */
        @BeforeClass
        @JvmStatic
        fun startCloud() {
            cloud = CloudServer.start()
            // Sets the property after the server is started, so its URL is known.
            System.setProperty("pelberex.cloud.url", cloud.url())
        }

        @AfterClass
        @JvmStatic
        fun stopCloud() {
            // Stops the server and removes the property, so later test classes do not point at a
            // closed server.
            cloud.stop()
            System.clearProperty("pelberex.cloud.url")
        }
    }
}
