/*
 * Drives a two-page NewbieGuide over a single TextView and counts the children of the decor view.
 * The layer that each page adds is always the decor's last child. A tap anywhere on the layer is
 * ignored because the pages are not cancelable everywhere. Tapping the page's text1 moves to the
 * next page and finally removes the guide. The listener hears one show and one removal for the
 * whole guide, and showing the same label again with alwaysShow(false) does nothing.
 */
package com.pelberex.studio.guide

import com.pelberex.studio.tap
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.pelberex.studio.guide.core.GuideStep
import com.pelberex.studio.guide.model.GuidePage
import com.pelberex.studio.guide.model.HighLight
import com.pelberex.studio.guide.model.HighlightOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewbieGuideTest {

    /** The console's guide lays its pages over the screen one by one, reports its end, and shows once. */
    @Test
    fun showsPagesInTurnThenIsRemovedAndShowsOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val target = TextView(activity).also(activity::setContentView)
        val decor = activity.window.decorView as ViewGroup
        // The decor's child count before any guide, used as the baseline for the layer checks.
        val screen = decor.childCount
        val events = mutableListOf<String>()
        val listener = object : GuideListener {
            override fun onShowed(step: GuideStep) { events += "shown" }
            override fun onRemoved(step: GuideStep) { events += "removed" }
        }
        // Each page highlights the target and uses simple_list_item_1 as its layout, with text1 as
        // the view the test taps to move on.
        fun page() = GuidePage.newInstance()
            .addHighLightWithOptions(target, HighLight.Shape.ROUND_RECTANGLE, HighlightOptions.Builder().build())
            .setLayoutRes(android.R.layout.simple_list_item_1, android.R.id.text1)
            .setEverywhereCancelable(false)
        // A fresh builder on each call, always with the same label, so the second call tests the
        // show-once rule.
        fun show() = NewbieGuide.with(activity).setLabel("console").alwaysShow(false)
            .addGuidePage(page()).addGuidePage(page()).setOnGuideChangedListener(listener).show()
        // The guide's layer is added last, so the decor's final child is the layer on top.
        fun layer() = decor.getChildAt(decor.childCount - 1)

        show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("shown"), events)
        val first = layer()
        tap(first)
        // The same layer is still on top, because setEverywhereCancelable(false) makes a tap
        // outside text1 do nothing.
        assertEquals(first, layer())
        tap(first.findViewById<TextView>(android.R.id.text1))
        val second = layer()
        // The second page has replaced the first, so there is still exactly one layer above the
        // screen.
        assertEquals(screen + 1, decor.childCount)
        tap(second.findViewById<TextView>(android.R.id.text1))
        // One "shown" and one "removed" for two pages: the listener reports the guide as a whole,
        // not each page.
        assertEquals(listOf("shown", "removed"), events)
        assertEquals(screen, decor.childCount)

        show()
        shadowOf(Looper.getMainLooper()).idle()
        // The repeated show adds no layer and fires no listener, since this label has already been
        // shown once.
        assertEquals(screen, decor.childCount)
        assertEquals(listOf("shown", "removed"), events)
    }
}
