/*
 * Runs whole device jobs under Robolectric on a fixed 400 by 800 dp screen: each test builds a
 * camera with CameraStandIns, links the app to it through reconnect or opens the gallery, taps
 * real views, and then polls with until for the camera's own fields to change. A job passes only
 * when its effect reaches the camera or the disk, not just the screen. Pops are looked up with
 * shown on the window's decor view rather than in the console fragment's views.
 * CameraStandIns.start runs once for the class and close runs after every test, so each test needs
 * its own reconnect or gallery call.
 */
package com.pelberex.studio.ui.device

import com.pelberex.studio.tap
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelberex.studio.R
import com.pelberex.studio.storage.mmkv
import com.pelberex.studio.ui.device.preview.DevicePreviewActivity
import com.pelberex.studio.ui.device.CameraStandIns.opened
import com.pelberex.studio.ui.device.CameraStandIns.row
import com.pelberex.studio.ui.device.CameraStandIns.shown
import com.pelberex.studio.ui.device.setting.DeviceSettingValueAdapter
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.pelberex.studio.ui.user.lastToast
import com.pelberex.studio.ui.user.until
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** J22 to J24: settings, firmware update and gallery, against the stand-in camera and cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CameraWifiJobsTest {


    @Test
    fun j21_theCameraWifiPopListsTheNetworksAndJoinsOneTypedIn() {
        // commonParams maps a key to a pair of the current value and the values the camera allows,
        // which is the shape j22 reads through first and second.
        val camera = CameraStandIns.camera().apply { commonParams["WIFI_STA"] = "ON" to listOf("ON", "OFF") }
        val (main, console) = CameraStandIns.reconnect(camera)
        val window = main.window.decorView
        tap(console.requireView().findViewById<View>(R.id.ll_wifi_state))
        // The camera's networks and a last row that restarts the camera's Wi-Fi.
        until { (shown(window, R.id.recyclerView) as RecyclerView?)?.adapter?.itemCount == camera.networks.size + 1 }
        // Typing a network in by hand is reached only after the list has filled.
        tap(shown(window, R.id.tv_custom_input)!!)
        until { shown(window, R.id.et_ssid) != null }
        (shown(window, R.id.et_ssid) as EditText).setText("Office")
        (shown(window, R.id.et_password) as EditText).setText("office1")
        assertFalse(shown(window, R.id.tv_confirm)!!.isEnabled) // a password under 8 characters
        (shown(window, R.id.et_password) as EditText).setText("office123")
        tap(shown(window, R.id.tv_confirm)!!)
        // The job counts as done only when the camera holds the typed network name, so a confirm
        // that never reaches the camera makes this wait fail.
        until { camera.wifiSsid == "Office" }
    }

    @Test
    fun j22_thePickerOffersTheCameraValuesAndSetsTheChosenOne() {
        val camera = CameraStandIns.camera()
        val (main, console) = CameraStandIns.reconnect(camera)
        // The mic button is tapped only once the console's view model holds a mic setting.
        until { console.consoleViewModel.micSetting.value != null }
        tap(console.requireView().findViewById<View>(R.id.iv_mic_mode))
        val picker = opened(main).findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = picker.adapter as DeviceSettingValueAdapter
        // Only the values the camera reports as its capability are offered.
        until { adapter.items.isNotEmpty() }
        // List equality also checks order, so the picker must keep the camera's order of values as
        // well as its set.
        assertEquals(camera.commonParams["MIC"]!!.second, adapter.items.map { it.valueId })
        // The row is chosen by value id rather than by a fixed position.
        tap(row(picker, adapter.items.indexOfFirst { it.valueId == "MIC_FRONT" }))
        until { camera.commonParams["MIC"]!!.first == "MIC_FRONT" }
    }

    @Test
    fun j23_theConsoleOffersTheNewFirmwareWhichGoesFromTheCloudToTheCamera() {
        val camera = CameraStandIns.camera().apply { ac = 1 }
        CameraStandIns.http(camera)
        // The firmware archive is built in memory with one entry, update.bin, holding 4096 bytes
        // that are all 7.
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("update.bin")); it.write(ByteArray(4096) { 7 }) }
        }.toByteArray()
        // The archive is published to the cloud and version 1.0.1 is pointed at it, which is newer
        // than the camera's own version at the time of the check.
        CameraStandIns.cloud.setFirmwareVersion("1.0.1", CameraStandIns.cloud.publishFirmware("fw.zip", zip), "")
        mmkv.encode("newcomer_guidance", true) // the console checks for firmware once the guide was seen
        val (main, _) = CameraStandIns.reconnect(camera)
        val window = main.window.decorView
        // The first pop must be confirmed before the pop with the update button appears.
        until { shown(window, R.id.tv_content)?.isShown == true }
        tap(shown(window, R.id.tv_confirm)!!)
        until { shown(window, R.id.tv_update) != null }
        // The pop's update tap pings the camera with the system's ping tool, then downloads the firmware and uploads it.
        tap(shown(window, R.id.tv_update)!!)
        // The camera reporting 1.0.1 shows that the firmware went all the way from the cloud to
        // the camera.
        until { camera.softVersion == "1.0.1" }
    }

    @Test
    fun j24_theGalleryListsTheCameraMediaAndDownloadsOne() {
        val camera = CameraStandIns.camera()
        val (gallery, _) = CameraStandIns.galleryWithFirstFileChosen(camera)
        tap(gallery.findViewById<View>(R.id.tv_save))
        // Downloads are looked for in a folder under the shared DCIM directory.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Lumivo")
        // singleOrNull keeps this waiting while the folder holds no file or more than one, and the
        // byte count must match before it passes.
        until { folder.listFiles()?.singleOrNull()?.length() == 2048L }
    }

    @Test
    fun j24_aFileTheCardNoLongerHasClosesTheProgressAndSaysTheDownloadFailed() {
        val camera = CameraStandIns.camera()
        val (gallery, _) = CameraStandIns.galleryWithFirstFileChosen(camera)
        // The file is removed from the camera after the gallery has already chosen it, so the save
        // asks for a file the camera no longer lists.
        camera.mediaFiles.clear()
        tap(gallery.findViewById<View>(R.id.tv_save))
        // The null check comes before lastToast, so the text is compared only once a toast has
        // been shown.
        until { ShadowToast.getLatestToast() != null && lastToast() == gallery.getString(R.string.s273) }
        // The progress pop counts as closed once its cancel button is no longer shown.
        until { shown(gallery.window.decorView, R.id.tv_cancel) == null }
    }

    @Test
    fun j25_aVideoTappedInTheGalleryPlaysFromTheCameraPlaybackAddress() {
        val camera = CameraStandIns.camera()
        val (gallery, list) = CameraStandIns.gallery(camera)
        // The player plays what the camera serves at its low-resolution copy's address.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://${camera.ip}/sd/DCIM/VID_0001.LRV"), ShadowMediaPlayer.MediaInfo(1000, 0))
        tap(row(list, 0))
        var start: View? = null
        // The view is assigned inside the wait because the start button may not exist yet, and the
        // block's last expression is the condition.
        until { start = shown(gallery.window.decorView, R.id.start); start != null }
        tap(start!!)
        // The thumbnail is hidden once playback begins.
        until { gallery.findViewById<View>(R.id.thumb).visibility == View.GONE }
    }

    @Test
    fun j26_thePreviewStartsOnTheCameraAndBackStopsIt() {
        val camera = CameraStandIns.camera()
        CameraStandIns.http(camera)
        val (main, console) = CameraStandIns.reconnect(camera)
        // The console's preview button pings the camera's address before it opens the preview.
        tap(console.requireView().findViewById<View>(R.id.tv_start_preview))
        // peek waits for the start intent without taking it off the queue.
        until { shadowOf(main).peekNextStartedActivity() != null }
        // nextStartedActivity takes that intent, so the preview activity is built with the extras
        // the console put in it.
        val preview = CameraStandIns.open(Robolectric.buildActivity(DevicePreviewActivity::class.java, shadowOf(main).nextStartedActivity))
        until { camera.preview }
        preview.onBackPressedDispatcher.onBackPressed()
        // A single back press must both stop the camera's preview and finish the activity.
        until { !camera.preview && preview.isFinishing }
    }

    @After
    fun closeLink() = CameraStandIns.close()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() = CameraStandIns.start()
    }
}
