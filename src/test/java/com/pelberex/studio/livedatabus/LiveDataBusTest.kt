/*
 * Checks that a value set on a LiveDataBus key before anyone observes is not replayed to a later
 * observer, while values set afterwards arrive straight away. The key is cleared at the end
 * because the bus is shared by the whole test JVM.
 */
package com.pelberex.studio.livedatabus

import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveDataBusTest {

    /** A reconnect posted before a page observes must not reconnect it when it starts observing. */
    @Test
    fun aLateObserverGetsOnlyNewerValues() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // get returns a nullable value, hence the safe call; the test runs on the main thread, so
        // setting value directly is allowed.
        LiveDataBus.get<Boolean>("home_device_reconnect")?.value = true
        val seen = mutableListOf<Boolean>()
        LiveDataBus.get<Boolean>("home_device_reconnect")?.observe(owner) { seen += it }
        assertEquals(emptyList<Boolean>(), seen)

        LiveDataBus.get<Boolean>("home_device_reconnect")?.value = false
        // setValue delivers at once to active observers, and the resumed activity makes this one
        // active, so no looper idling is needed.
        assertEquals(listOf(false), seen)
        // Clears the key so its last value cannot reach a test that uses the same key later.
        LiveDataBus.clear("home_device_reconnect")
    }
}
