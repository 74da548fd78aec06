/*
 * Checks CountdownView's send-code timer by stepping the paused main looper a set number of
 * seconds at a time. start() shows a seconds count and disables the view, and the original text
 * and enabled state return when the count runs out.
 */
package com.pelberex.studio.widget

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CountdownViewTest {

    /** The send-code text counts the seconds down, cannot be tapped meanwhile, then comes back. */
    @Test
    fun countsDownThenComesBack() {
        val view = CountdownView(RuntimeEnvironment.getApplication()).apply { text = "Send" }
        val looper = shadowOf(Looper.getMainLooper())
        view.start()
        // The count starts at 60 seconds.
        assertEquals("60s", view.text.toString())
        assertFalse(view.isEnabled)

        // One second on, the count reads 59.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("59s", view.text.toString())
        // Starting again while counting does not reset the count.
        view.start()
        assertEquals("59s", view.text.toString())

        // Another 59 seconds makes 60 in all; the original text is back and the view can be tapped
        // again.
        looper.idleFor(Duration.ofSeconds(59))
        assertEquals("Send", view.text.toString())
        assertTrue(view.isEnabled)
    }
}
