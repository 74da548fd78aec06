package com.pelberex.studio.ui.live

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelberex.studio.NavGraphIds
import com.pelberex.studio.R
import com.pelberex.studio.base.DeviceNavigationHostActivity
import com.pelberex.studio.base.DeviceNavigationLauncher
import com.pelberex.studio.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The live screens as the console opens them: nav_graph_live in DeviceNavigationHostActivity. */
@RunWith(RobolectricTestRunner::class)
class LiveScreensTest {

    private fun pass() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun chooseTheCustomRtmpPlatformAndEnterItsAddress() {
        val app = RuntimeEnvironment.getApplication()
        DeviceNavigationLauncher.start(app, NavGraphIds.nav_graph_live)
        val activity = Robolectric.buildActivity(DeviceNavigationHostActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        pass()
        val rtmp = app.getString(R.string.Live_settings_p1_platform_rtmp)
        activity.findViewById<RecyclerView>(R.id.recyclerView).children
            .first { it.findViewById<TextView>(R.id.tv_value_name).text == rtmp }.performClick()
        pass()
        activity.findViewById<View>(R.id.tv_next_step).performClick()
        pass()
        activity.findViewById<EditText>(R.id.et_input_rtmp).setText(" rtmp://ingest.test/live/key ")
        val model = ViewModelProvider(activity)[DeviceLivePlatformViewModel::class.java]
        assertEquals(listOf("rtmp"), model.readAuthPlatformList.value!!.map { it.platform })
        assertEquals("rtmp://ingest.test/live/key", model.readAuthPlatformList.value!![0].rtmpUrl)
    }

    @Test
    fun theTutorialOpensItsPagesInTheWebView() {
        val activity = Robolectric.buildActivity(LiveTutorialActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_tutorial_2).performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(com.pelberex.studio.AppConfig.channelsTutorialUrl, page.getStringExtra("URL"))
    }
}
