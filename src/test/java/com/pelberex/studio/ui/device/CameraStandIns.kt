package com.pelberex.studio.ui.device

import com.pelberex.standin.camera.StandInCamera
import com.pelberex.standin.camera.StandInCameraHttp
import com.pelberex.standin.cloud.CloudServer
import com.pelberex.standin.region.RegionServer
import com.pelberex.studio.App
import com.pelberex.studio.SingletonComponentImpl
import com.pelberex.studio.compoment.bluetooth.LeBluetoothServiceHelper
import com.pelberex.studio.repository.http.HostInterceptor
import org.robolectric.RuntimeEnvironment

/** The stand-ins the camera screens talk to; the app reads their addresses when it starts. */
object CameraStandIns {
    val cloud: CloudServer by lazy { CloudServer.start() }
    private val region by lazy { RegionServer.start() }

    /** Call from a companion @BeforeClass. */
    fun start() {
        System.setProperty("pelberex.cloud.url", cloud.url())
        System.setProperty("pelberex.publicip.url", region.url())
        System.setProperty("pelberex.ipcountry.url", region.url())
    }

    val component get() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl
    val helper get() = SingletonComponentImpl.bluetoothServiceProvider(component).get() as LeBluetoothServiceHelper

    /** A stand-in camera on the air for the tree's Bluetooth helper, its web server behind the tree's HostInterceptor. */
    fun camera(): StandInCamera = with(helper) {
        StandInCamera(RuntimeEnvironment.getApplication(), cmdServiceUUid, cmdWriterCharacteristicsUUid,
            cmdReaderCharacteristicsUUid, notifyCharacteristicsUUid, changeServiceUUid, recordTimeCharacteristicsUUid)
    }.apply { advertise() }

    fun http(camera: StandInCamera): StandInCameraHttp = StandInCameraHttp(camera).apply {
        (SingletonComponentImpl.hostInterceptorProvider(component).get() as HostInterceptor).host = start()
    }
}
