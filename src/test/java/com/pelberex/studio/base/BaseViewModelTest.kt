/*
 * Checks how BaseViewModel.launchRequest routes a thrown failure. Without an onError the failure
 * goes to errorEvent, and with one it goes only to that handler. Progress is off afterwards even
 * when loadingEnable was set. A failure carrying the 401 message reaches neither place.
 */
package com.pelberex.studio.base

import android.os.Looper
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseViewModelTest {

    /**
     * A bare subclass, so the test can create a BaseViewModel directly.
     */
    class Model : BaseViewModel()

    /** A failed request goes to its own onError or else to the screen's error event, and loading ends. */
    @Test
    fun aFailureReachesOneHandlerAndLoadingEnds() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val model = Model()
        val shown = mutableListOf<Throwable>()
        /**
         * The activity is resumed by setup(), so errorEvent delivers to this observer as soon as a
         * value is set.
         */
        model.errorEvent.observe(owner) { shown += it }
        val failure = IOException("offline")

        model.launchRequest {
            loadingEnable = true
            request = { throw failure }
        }
        /**
         * Lets the launched request and whatever it posts finish before the checks.
         */
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(failure), shown)
        /**
         * loadingEnable turned progress on, and it must be off again after the failure.
         */
        assertFalse(model.currentViewState().progress)

        var handled: Throwable? = null
        model.launchRequest {
            // setRequest is the other way to give the request; it must behave like assigning
            // request.
            setRequest { throw failure }
            onError = { handled = it }
        }
        /**
         * A failure carrying this 401 message has no onError of its own; the size check below
         * shows that it is kept off errorEvent too.
         */
        model.launchRequest { request = { throw IOException("HTTP 401 Unauthorized; Failed to handle 401 response") } }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(failure, handled)
        /**
         * Still the single error from the first request: the handled failure and the 401 failure
         * added nothing.
         */
        assertEquals(1, shown.size)
    }
}
