/*
 * Drives the real App under Robolectric through these flows: the splash agreement, the main
 * screen's tabs and back handling, the update dialog, a region switch from IP and location, a
 * restart on a system locale change, and the singletons the App is injected with. One
 * CloudAndRegion is created before any test in the class and stopped after all of them. Each test
 * reads cloud and region from that object.
 */
package com.pelberex.studio

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.pelberex.studio.di.RepositoryEntryPoint
import com.pelberex.studio.storage.MmkvHolder
import com.pelberex.studio.ui.device.control.DeviceHomeFragment
import com.pelberex.studio.ui.mine.MineFragment
import com.pelberex.studio.ui.user.CloudAndRegion
import com.pelberex.studio.ui.user.until
import dagger.hilt.EntryPoints
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetwork
import java.util.Locale

/** Jobs J1 to J4, and J5's system locale change, through the real App and its component tree, against the cloud and region stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class AppStartTest {
    /**
     * The cast needs App to be the application that Robolectric builds.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun j1_firstLaunchAsksForTheAgreementAndAReturningUserGoesStraightOn() {
        // Refusing must finish the splash without opening another screen.
        val refused = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tap(refused.findViewById<View>(R.id.tv_cancel))
        assertTrue(refused.isFinishing)
        assertNull(shadowOf(refused).nextStartedActivity)

        // After a refusal the next launch still shows the agreement text.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.findViewById<View>(R.id.tv_content).isShown)
        tap(splash.findViewById<View>(R.id.tv_confirm))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // This launch follows the confirm tap above: it opens MainActivity and finishes with no
        // tap.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun j2_theTabsShowDevicesAndMineAndBackTwiceLeaves() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment is added after setup, so the checks wait on the condition given to until.
        until { main.supportFragmentManager.fragments.any { it is DeviceHomeFragment } }
        assertEquals(0, main.viewBinding.viewPager.currentItem)
        tap(main.findViewById<View>(R.id.main_menu_mine))
        until { main.supportFragmentManager.fragments.any { it is MineFragment } }
        assertEquals(1, main.viewBinding.viewPager.currentItem)
        // The first back press leaves the activity open and the second finishes it. The test does
        // not check which page shows between them.
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun j3_onlyAForcedUpdateShowsTheDialog() {
        // Runs false and then true, each with a fresh MainActivity, so the dialog must show only
        // in the second pass.
        for (force in listOf(false, true)) {
            cloud.setAppVersion("9.9.9", "", force)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Every network callback registered by then is told that a network is available.
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            val viewModel = ViewModelProvider(main)[MainViewModel::class.java]
            // The dialog check waits until the view model holds a version.
            until { viewModel.appVersion.value != null }
            assertEquals(force, main.isDialogShowing)
        }
    }

    @Test
    @Config(shadows = [WesternGeocoder::class])
    fun j4_theRegionLeavesChinaWhenTheIpAndTheLocationAreBothOutside() {
        // The region reports this address as the United States, matching the location below.
        region.place("127.0.0.1", "United States")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // Set to true before launch so that the test can see it turn false.
        AppConfig.isItChina = true
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val here = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 40.7; longitude = -74.0 }
        // The location is simulated inside the condition, so it is fed again each time the
        // condition is checked. With longitude -74.0, WesternGeocoder answers "US".
        until { shadowOf(locations).simulateLocation(here); !AppConfig.isItChina }
    }

    @Test
    fun j5_aSystemLocaleChangeRestartsTheMainScreenForAReturningUser() {
        // Written before onCreate runs again, so that start sees the stored value.
        MmkvHolder.mmkv.encode("KEY_FIRST", false)
        app.onCreate() // the next start of the app, now that the user has agreed
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Checks that the FLAG_ACTIVITY_CLEAR_TASK bit is set on the restart intent.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun theTreeInjectsTheAppAndHandsOutItsSingletons() {
        val component = app.generatedComponent() as SingletonComponentImpl
        // assertSame shows that the provider's instance is the one in the App's refreshTokenApi
        // field.
        assertSame(SingletonComponentImpl.pelberexLiveApiProvider(component).get(), app.refreshTokenApi)
        // The entry point hands out the same onAirApi instance as the component.
        assertSame(component.onAirApi, EntryPoints.get(app, RepositoryEntryPoint::class.java).onAirApi)
    }

    companion object {
        /**
         * Set in startStandIns; any read of cloud or region before that would throw.
         */
        private lateinit var standIns: CloudAndRegion
        private val cloud get() = standIns.cloud
        private val region get() = standIns.region

        /** The app reads the stand-ins' addresses when it starts, so they run before it does. */
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            standIns = CloudAndRegion()
        }

        /**
         * Runs once after every test in the class.
         */
        @AfterClass
        @JvmStatic
        fun stopStandIns() = standIns.stop()
    }
}

/** The device's geocoder: west of Greenwich is the United States, east of it China. */
@Implements(Geocoder::class)
class WesternGeocoder {
    /**
     * Always returns one Address. Longitude -74.0 gives "US", while 0 or any positive longitude
     * gives "CN"; latitude and maxResults are not read.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.US).apply { countryCode = if (longitude < 0) "US" else "CN" })
}
