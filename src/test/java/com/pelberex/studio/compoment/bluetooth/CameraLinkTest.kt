/*
 * Runs OnAirBluetoothApi, through LeBluetoothServiceHelper, under Robolectric against a
 * StandInCamera that advertises the helper's own command and record-time UUIDs. Setup scans for
 * the camera by address and connects, so each test starts with the characteristics found and
 * notifications on; close after each test cancels pending requests and drops the link. The last
 * test leaves Bluetooth and lists media files through StandInCameraHttp and the Brave7 repository.
 */
package com.pelberex.studio.compoment.bluetooth

import android.app.Application
import android.bluetooth.BluetoothStatusCodes
import android.os.Looper
import com.pelberex.standin.camera.StandInCamera
import com.pelberex.standin.camera.StandInCameraHttp
import com.pelberex.studio.App
import com.pelberex.studio.di.Brave7ApiModule
import com.pelberex.studio.exception.ParserResponseException
import com.pelberex.studio.repository.DeviceEventRepository
import com.pelberex.studio.repository.api.FileDownloadApi
import com.pelberex.studio.repository.bluetooth.BluetoothResponseParser
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.repository.http.HostInterceptor
import com.tencent.mmkv.MMKV
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The app's command channel and Wi-Fi commands against the stand-in camera.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraLinkTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var helper: LeBluetoothServiceHelper
    private lateinit var api: OnAirBluetoothApi
    private lateinit var camera: StandInCamera

    @Before
    fun connect() = runBlocking {
        // connectGatt stores the device in MmkvHolder.mmkv, so MMKV must be initialised before
        // connecting.
        MMKV.initialize(context)
        App.appContext = context
        val parser = BluetoothResponseParser()
        helper = LeBluetoothServiceHelper(context, DeviceEventRepository, parser)
        api = OnAirBluetoothApi(helper, parser)
        // The camera is built from the helper's UUIDs so its services match the ones the helper
        // looks up.
        camera = with(helper) {
            StandInCamera(context, cmdServiceUUid, cmdWriterCharacteristicsUUid, cmdReaderCharacteristicsUUid,
                notifyCharacteristicsUUid, changeServiceUUid, recordTimeCharacteristicsUUid)
        }
        camera.advertise()
        // Scanning gives up after SCAN_TIMEOUT and connecting after CONNECT_TIMEOUT, 15 s each;
        // connectDevice returns once the last notification is enabled.
        helper.connectDevice(helper.findDeviceByAddress(camera.address))
        // Makes runBlocking's result Unit: JUnit 4 accepts only void setup methods, and without it
        // the block would return the BluetoothDevice.
        Unit
    }

    @After
    fun close() = helper.close()

    @Test
    fun readsTheCameraState() = runBlocking {
        camera.batteryLevel = 42
        val state = api.getCameraState()
        assertEquals(42, state.batteryLevel)
        assertEquals("SD_NORMAL", state.cardStatus)
        assertFalse(state.running)
        // DeviceEventRepository is an object shared by all tests; by this point its device info
        // holds the camera's serial number.
        assertEquals("PX0000001", DeviceEventRepository.getDevicesInfo().serialNumber)
    }

    @Test
    fun joinsAReplyOfSeveralPackets() = runBlocking {
        // The reply spans several packets, which the helper joins per sequence number in mapCount
        // and mapMultipleResult; the list must equal the camera's network names in order.
        assertEquals(camera.networks.keys.toList(), api.getWifiList())
    }

    @Test
    fun anErrorReplyFailsTheCommand() = runBlocking {
        val error = runCatching { api.setWorkModeSetting("BITRATE", "999") }.exceptionOrNull()
        assertTrue(error is ParserResponseException)
        // A wrong password is answered with false rather than an exception, and with no network
        // joined the connected SSID is empty.
        assertFalse(api.connectTargetWifi("Studio", "wrong"))
        assertEquals("", api.getDeviceConnectedWifi().ssid)
        // A write the phone's Bluetooth refuses fails its command at once, without waiting for a reply.
        shadowOf(helper.gatt).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY)
        // The refused write counts writeReported down before throwing, so later writes on the same
        // helper do not wait REQUEST_TIMEOUT.
        assertTrue(runCatching { api.getCameraState() }.exceptionOrNull() is IOException)
    }

    @Test
    fun aSettingIsChangedAndReadBack() = runBlocking {
        assertTrue(api.setWorkModeSetting("BITRATE", "40"))
        assertEquals("40", api.getWorkModeSetting("BITRATE").valueId)
        // A resolution set through DeviceEventRepository is read back from the camera as the
        // MEDIAMODE setting.
        DeviceEventRepository.setResolutionValue("4K30", false)
        assertEquals("4K30", api.getWorkModeSetting("MEDIAMODE").valueId)
    }

    @Test
    fun aCameraEventReachesTheRepository() {
        // Unconfined starts the collection on this thread right away, so it is subscribed before
        // the OK button is pressed.
        val started = CoroutineScope(Dispatchers.Unconfined).async { DeviceEventRepository.onLiveSteamStart.first() }
        runBlocking { api.clickDeviceOkButton() }
        // Up to 200 rounds of 10 ms, about 2 s, each running the main looper's queue, until the
        // event arrives; getCompleted throws if it never did.
        repeat(200) {
            if (!started.isCompleted) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertTrue(started.getCompleted())
        assertTrue(camera.running)
    }

    @Test
    fun listsTheMediaFilesOverHttp() = runBlocking {
        val http = StandInCameraHttp(camera)
        // The host returned by start is set on the HostInterceptor that both the client and the
        // repository use.
        val hostInterceptor = HostInterceptor().apply { host = http.start() }
        try {
            val client = OkHttpClient.Builder().addInterceptor(hostInterceptor).build()
            val downloadApi = Retrofit.Builder().baseUrl(FileDownloadApi.HOST).build().create(FileDownloadApi::class.java)
            val repository = Brave7ApiModule.provideBrave7Repository(
                context, Brave7ApiModule.provideBrave7Api(client), downloadApi, hostInterceptor
            )
            val files = repository.getMediaFileList()
            assertEquals(listOf("VID_0001.MP4", "VID_0002.MP4"), files.map { it.name })
            // An MP4 entry plays back from the .LRV file of the same name under /sd/DCIM.
            assertEquals("http://${hostInterceptor.host}/sd/DCIM/VID_0001.LRV", files[0].playbackUrl)
        } finally {
            // Stopped even when an assertion fails, so the HTTP server does not outlive the test.
            http.stop()
        }
    }
}
