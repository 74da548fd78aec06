/*
 * Checks that DeviceLiveViewModel picks a cover without a camera. A picture file that does not
 * exist must leave the cover unset and throw nothing on any thread. A real JPEG chosen afterwards
 * then becomes the cover. A plain Application is configured, so the test sets up MMKV and
 * App.appContext itself before building the model and its Bluetooth objects.
 */
package com.pelberex.studio.ui.live

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import com.pelberex.studio.App
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.ui.user.until
import com.tencent.mmkv.MMKV
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The live screen's cover, without a camera. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceLiveViewModelTest {

    @Test
    fun aPictureThatCannotBeReadLeavesTheCoverAsItWas() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        App.appContext = app
        val parser = BluetoothResponseParser()
        // One parser instance is shared by the service helper and the API object.
        val model = DeviceLiveViewModel(app, OnAirBluetoothApi(LeBluetoothServiceHelper(app, DeviceEventRepository, parser), parser), DeviceEventRepository)
        var crash: Throwable? = null
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Any exception escaping a background thread is recorded rather than lost, and the old
        // handler comes back in finally so later tests keep it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        try {
            // Clearing the cached cover first stops an earlier cover from satisfying the wait
            // below.
            model.removeCoverCache()
            // gone.jpg is never created, so this selection reads a missing file.
            model.selectCoverWithCompress(Uri.fromFile(File(app.cacheDir, "gone.jpg")))
            val cover = File(app.cacheDir, "cover.jpg").apply {
                // A 64 by 64 bitmap is written as a JPEG at quality 90.
                outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            model.selectCoverWithCompress(Uri.fromFile(cover))
            until { model.coverUri.value != null }
            // Equal lengths tie the cover to the second picture that was written.
            assertEquals(cover.length(), File(model.coverUri.value!!.path!!).length())
            assertNull(crash)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
