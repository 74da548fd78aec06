/*
 * Checks under Robolectric that MutableSingleLiveData delivers each value once, whether the value
 * is posted or set directly, and never replays it to an observer added later.
 */
package com.pelberex.common.livedata

import android.os.Looper
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MutableSingleLiveDataTest {

    /** An error event is shown once: not again to a screen that starts observing later. */
    @Test
    fun eachValueIsDeliveredOnce() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val event = MutableSingleLiveData<String>()
        val first = mutableListOf<String>()
        val later = mutableListOf<String>()
        event.observe(owner) { first += it }

        event.postValue("timeout")
        // postValue delivers through the main looper, so the looper is drained before the lists
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // This observer registers after delivery and must not receive "timeout".
        event.observe(owner) { later += it }
        assertEquals(listOf("timeout"), first)
        assertEquals(emptyList<String>(), later)

        event.value = "offline"
        // Both observers are registered, yet "offline" appears once across the two lists, so a set
        // value reaches only one of them.
        assertEquals(1, (first + later).count { it == "offline" })
    }
}
