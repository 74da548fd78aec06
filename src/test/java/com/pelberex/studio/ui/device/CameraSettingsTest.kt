/*
 * Walks the camera settings and FOV screens and the gallery's delete against a camera from
 * CameraStandIns. The camera is reconnected first, which yields the main activity and its console
 * fragment. Each step taps a view, then polls with until until the screen or the camera's
 * parameter maps show the expected value. A map entry's first component is its current value. The
 * camera side is started once for the class and closed after each test.
 */
package com.pelberex.studio.ui.device

import com.pelberex.studio.tap
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.pelberex.studio.NavGraphIds
import com.pelberex.studio.R
import com.pelberex.studio.base.DeviceNavigationHostActivity
import com.pelberex.studio.base.DeviceNavigationLauncher
import com.pelberex.studio.constant.DeviceModel
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.ui.device.CameraStandIns.opened
import com.pelberex.studio.ui.device.CameraStandIns.row
import com.pelberex.studio.ui.device.CameraStandIns.shown
import com.pelberex.studio.ui.device.setting.DeviceSettingAdapter
import com.pelberex.studio.ui.user.until
import app.util.getDp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** J22 and J24: the camera settings screens and the gallery's delete, against the stand-in camera. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CameraSettingsTest {


    /**
     * Advances the main looper clock by 200 ms. Inside an until loop this lets delayed posts, such
     * as the one-second close or reload, come due.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * The settings list; it can be null while another page is on screen, which is why the waits
     * check it first.
     */
    private fun Activity.list() = findViewById<RecyclerView>(R.id.rv_device_setting)

    /**
     * Index of the row whose DeviceSetting has this id; rows that hold other data map to null and
     * are skipped, and a missing id gives -1.
     */
    private fun Activity.setting(id: String) = (list().adapter as DeviceSettingAdapter).items.map { it.data as? DeviceSetting }.indexOfFirst { it?.settingId == id }

    /**
     * Reads the row's current valueId; with index -1 the list access throws, so this works only
     * once the row exists.
     */
    private fun Activity.value(id: String) = ((list().adapter as DeviceSettingAdapter).items[setting(id)].data as DeviceSetting).valueId

    /**
     * A tap by setting id that looks up the row's view and hands it to the shared tap(View).
     */
    private fun Activity.tap(id: String) = tap(row(list(), setting(id)))

    private fun Activity.back() = tap(findViewById<View>(R.id.iv_back))

    @Test
    fun j22_theSettingsShowTheCameraValuesAndHdrScreenLightFovSetThemAndInfoShowsTheCamera() {
        val camera = CameraStandIns.camera()
        // reconnect returns the main activity and the console fragment, and both are used below.
        val (main, console) = CameraStandIns.reconnect(camera)
        tap(console.requireView().findViewById<View>(R.id.fl_setting))
        val settings = opened(main)
        // Waits until the adapter is bound and the camera's resolution and mic values have reached
        // the rows.
        until { settings.list()?.adapter != null && settings.value("CUSTOM_SETTING_RESOLUTION") == "1080P30" && settings.value("MIC") == "MIC_ALL" }
        // Every row shows the camera's value.
        until { listOf("WHITE_BALANCE", "EV", "ISO", "METRY", "EXPTIME", "ROTATION", "FLIP", "GRID").all { settings.value(it) == camera.workModeParams[it]!!.first } }

        settings.tap("CUSTOM_SETTING_HDR")
        var hdr: RecyclerView? = null
        // Waits for the HDR option list, which has exactly two rows.
        until { hdr = settings.findViewById(R.id.recyclerView); hdr?.adapter?.itemCount == 2 }
        tap(row(hdr!!, 0)) // ON
        // Choosing ON must change the camera's media mode to the HDR form of 1080P30.
        until { camera.workModeParams["MEDIAMODE"]!!.first == "1080P30_HDR" }
        settings.back()

        until { settings.list() != null }
        tap(settings.findViewById<View>(R.id.tv_system_setting))
        // After switching to the system tab, waits for the crop row and four other rows to match
        // the camera's common parameters.
        until { settings.value("PREVIEW_CROP") == "FILL" && listOf("COOLING_FAN", "VOLUME", "SCREEN_DORMANT", "SYSTEM_DORMANT").all { settings.value(it) == camera.commonParams[it]!!.first } }
        settings.tap("SCREEN_BRIGHTNESS")
        var seekBar: SeekBar? = null
        // The brightness bar opens at 50.
        until { seekBar = settings.findViewById(R.id.seek_bar); seekBar?.progress == 50 }
        seekBar!!.progress = 75
        // Setting progress in code does not call onStopTrackingTouch, and the screen sends the
        // value from there, so the test calls the listener itself.
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        until { camera.commonParams["SCREEN_BRIGHTNESS"]!!.first == "75" }
        settings.back()

        until { settings.list() != null }
        settings.tap("CUSTOM_DEVICE_INFO")
        until { settings.findViewById<TextView>(R.id.tv_sn_num_value)?.text == camera.serialNumber }
        // No safe call is needed here, because the wait above already found this screen.
        until { settings.findViewById<TextView>(R.id.tv_version_value).text == camera.softVersion }

        // The console's zoom button opens the FOV ruler; a drag two ticks to the left sets zoom 2.
        tap(console.requireView().findViewById<View>(R.id.iv_zoom))
        val fov = opened(main)
        val ruler = fov.findViewById<View>(R.id.scaleBarView)
        until { fov.findViewById<TextView>(R.id.tv_current_value).text.isNotEmpty() }
        val t = SystemClock.uptimeMillis()
        // A drag from x = 500 leftward by twice getDp(27f), two ticks of 27 each.
        val x = 500f - 2 * getDp(27f)
        // Down, move and up share one timestamp and y = 10; only x changes, so the ruler sees a
        // pure horizontal drag.
        listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x).forEach { (action, at) ->
            ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, 10f, 0))
        }
        until { camera.zoom == 2 }
        // The camera announces the change; the console shows it.
        until { console.requireView().findViewById<TextView>(R.id.tv_zoom).text == "1.2" }
    }

    @Test
    fun j22_staticIpSendsAValidAddressOnlyAndFormatAndResetReachTheCameraAfterTheirConfirm() {
        // The mic starts as MIC_BACK, keeping the entry's second component, so the reset can later
        // be seen turning it back to MIC_ALL.
        val camera = CameraStandIns.camera().apply { commonParams["MIC"] = "MIC_BACK" to commonParams["MIC"]!!.second }
        val (main, console) = CameraStandIns.reconnect(camera)
        tap(console.requireView().findViewById<View>(R.id.fl_setting))
        val settings = opened(main)
        // The decor is where shown() looks for the confirm dialogs' buttons by id.
        val window = settings.window.decorView
        until { settings.list()?.adapter != null && settings.value("MIC") == "MIC_BACK" }
        tap(settings.findViewById<View>(R.id.tv_system_setting))

        settings.tap("WIFI_STATIC_IP")
        var types: RecyclerView? = null
        until { types = settings.findViewById(R.id.recyclerView); types?.adapter?.itemCount == 2 }
        // Row 1 picks the static address type and reveals the address fields.
        tap(row(types!!, 1)) // static
        val ip = settings.findViewById<EditText>(R.id.et_ip_address)
        settings.findViewById<EditText>(R.id.et_routing_address).setText("192.168.1.1")
        // 300 is above 255, the largest value of an IPv4 octet, so the address is invalid and save
        // stays disabled.
        ip.setText("192.168.1.300")
        assertFalse(settings.findViewById<View>(R.id.tv_save_ip).isEnabled)
        ip.setText("192.168.1.50")
        tap(settings.findViewById<View>(R.id.tv_save_ip))
        // The camera stores both the address and the ON switch under these keys once the save is
        // sent.
        until { camera.staticIp["var staticIP"] == "192.168.1.50" && camera.staticIp["enstaticIP"] == "ON" }

        until { settings.list() != null }
        settings.tap("CUSTOM_FORMAT_SDCARD")
        // Tapping format only opens a confirm dialog; the files are still on the camera until it
        // is confirmed.
        until { shown(window, R.id.tv_confirm) != null }
        assertFalse(camera.mediaFiles.isEmpty())
        // Keeps this confirm view, so the reset's dialog can be told apart from it below.
        val format = shown(window, R.id.tv_confirm)!!.also { tap(it) }
        until { camera.mediaFiles.isEmpty() }

        settings.tap("CUSTOM_RESET_DEVICE")
        var reset: View? = null
        // Waits for a confirm view other than the format one, that is, the reset dialog.
        until { reset = shown(window, R.id.tv_confirm)?.takeIf { it != format }; reset != null }
        tap(reset!!)
        // The screen closes a second after the reset is sent.
        until { later(); camera.commonParams["MIC"]!!.first == "MIC_ALL" && settings.isFinishing }
    }

    @Test
    fun j24_theGalleryDeletesTheChosenFileOnTheCamera() {
        val camera = CameraStandIns.camera()
        // Opens the gallery with the first file already chosen and returns the gallery activity
        // and its list.
        val (gallery, list) = CameraStandIns.galleryWithFirstFileChosen(camera)
        tap(gallery.findViewById<View>(R.id.tv_delete))
        // The cancel button appearing shows that the delete confirmation is open.
        until { shown(gallery.window.decorView, R.id.tv_cancel) != null }
        tap(shown(gallery.window.decorView, R.id.tv_delete)!!)
        // Only the second file is left on the camera, so the chosen one was deleted.
        until { camera.mediaFiles.keys == setOf("sd/DCIM/VID_0002.MP4") }
        // The list is read again a second after the delete.
        until { later(); list.adapter?.itemCount == 1 }
    }

    /**
     * Closes the link after each test, so the next test reconnects from scratch.
     */
    @After
    fun closeLink() = CameraStandIns.close()

    companion object {
        // Starts the CameraStandIns side once, before any test in the class.
        @BeforeClass
        @JvmStatic
        fun startStandIns() = CameraStandIns.start()
    }
}
