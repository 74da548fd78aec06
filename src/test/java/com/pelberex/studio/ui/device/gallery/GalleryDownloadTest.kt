/*
 * Checks that HisiWifiRepository.download leaves nothing behind when the camera's server breaks a
 * transfer off. A JDK HttpServer on a loopback port announces 100,000 bytes, sends 1,000 and
 * closes, so the body ends early. The download runs on the main dispatcher while the test pumps
 * the Robolectric main looper until it ends. A plain Application is configured, so the app's own
 * startup does not run.
 */
package com.pelberex.studio.ui.device.gallery

import android.app.Application
import android.os.Environment
import android.os.Looper
import com.pelberex.studio.repository.HisiWifiRepository
import com.pelberex.studio.repository.api.DeviceApi
import com.pelberex.studio.repository.api.FileDownloadApi
import com.pelberex.studio.repository.http.HostInterceptor
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryDownloadTest {

    /** A download the camera breaks off leaves no partial file in the pictures folder. */
    @Test
    fun aBrokenDownloadLeavesNoFile() {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, 100_000)
            exchange.responseBody.write(ByteArray(1000))
            exchange.close()
        }
        server.start()
        // Retrofit needs a base URL to build; the download call itself receives a full URL that
        // carries the server's port.
        val retrofit = Retrofit.Builder().baseUrl(FileDownloadApi.HOST).build()
        val repository = HisiWifiRepository(
            RuntimeEnvironment.getApplication(), retrofit.create(DeviceApi::class.java),
            retrofit.create(FileDownloadApi::class.java), HostInterceptor(),
        )
        // runCatching turns the broken transfer into a failed Result, which the assertion below
        // checks, instead of an exception escaping the coroutine.
        val result = GlobalScope.async(Dispatchers.Main) {
            runCatching { repository.download("http://127.0.0.1:${server.address.port}/DCIM/A.MP4") {} }
        }
        // Under Robolectric the main dispatcher runs on the paused main looper, so without this
        // idle loop the coroutine would never go on; the sleep lets the reading thread make
        // progress.
        while (!result.isCompleted) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle() }
        server.stop(0)
        assertTrue(result.getCompleted().isFailure)
        // listFiles returns null when the folder was never made, so both no folder and an empty
        // folder pass.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Lumivo")
        assertTrue(folder.listFiles().isNullOrEmpty())
    }
}
