package com.pelberex.studio.repository.http

import android.app.Application
import android.os.Looper
import com.pelberex.standin.cloud.CloudServer
import com.pelberex.studio.App
import com.pelberex.studio.di.PelberexLiveApiFactory
import com.pelberex.studio.di.PelberexOkhttpClientFactory
import com.pelberex.studio.di.TokenManager
import com.pelberex.studio.repository.api.CloudApi
import com.pelberex.studio.ui.user.LoginActivity
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.MmkvHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudSessionTest {
    private val phone = "13800000000"
    private val server = CloudServer.start()
    private val mmkv get() = MmkvHolder.mmkv
    private lateinit var api: CloudApi

    @Before
    fun setUp() {
        System.setProperty("pelberex.cloud.url", server.url())
        App.appContext = RuntimeEnvironment.getApplication()
        api = PelberexLiveApiFactory.providePelberexLiveApi(PelberexOkhttpClientFactory.providePelberexOkhttpClient())
        TokenManager.init(api)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("pelberex.cloud.url")
    }

    /** Logs in by code and keeps the tokens where LoginActivity keeps them. */
    private fun logIn() = runBlocking {
        api.getCode(mapOf("type" to 3, "account" to phone, "platform_type" to 1))
        val info = api.verificationCodeLogin(
            mapOf("type" to 4, "account" to phone, "check_code" to server.codeFor(phone), "app_type" to "android", "app_id" to "id")
        ).data!!
        mmkv.encode("current_token", info.token)
        mmkv.encode("refresh_token", info.refresh_token)
        info
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() {
        val first = logIn()
        server.expireTokens()
        val resp = runBlocking { api.getUserInfo() }
        assertEquals(0, resp.code)
        assertEquals(phone, resp.data?.user_info?.phone_num)
        assertNotEquals(first.token, mmkv.decodeString("current_token"))
        assertNotEquals(first.refresh_token, mmkv.decodeString("refresh_token"))
    }

    @Test
    fun failedRefreshSignsOutToLogin() {
        logIn()
        server.expireTokens()
        server.expireRefreshTokens()
        try {
            runBlocking { api.getUserInfo() }
            fail("the call should fail")
        } catch (expected: IOException) {
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(mmkv.decodeString("current_token"))
        assertNull(mmkv.decodeString("refresh_token"))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
    }
}
