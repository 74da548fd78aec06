package com.pelberex.studio

import android.graphics.Rect
import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Taps [view] as a person does: its screen scrolls it into sight where it can, then it must be shown, wholly inside its
 * window and unclipped, at least 24 dp each way (LAYOUTS.md), before it is clicked. A disabled view takes the tap and does
 * nothing, as on a phone.
 */
fun tap(view: View) {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idle()
    // Passing true scrolls any containers at once, so the checks below see the final position.
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    looper.idle()
    val name = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else view.toString()
    assertTrue("$name is not shown", view.isShown)
    val seen = Rect()
    val visible = view.getGlobalVisibleRect(seen)
    // Every pixel must be visible, so a view clipped even by one row fails.
    assertTrue("$name shows $seen of its ${view.width}x${view.height} px", visible && seen.width() == view.width && seen.height() == view.height)
    // Half a pixel of slack for rounding: at density 2 the bound is 47.5 px, so a 48 px view
    // passes.
    val least = 24 * view.resources.displayMetrics.density - 0.5f
    assertTrue("$name is ${view.width}x${view.height} px, under 24 dp", view.width >= least && view.height >= least)
    if (view.isEnabled) view.performClick()
    looper.idle()
}
