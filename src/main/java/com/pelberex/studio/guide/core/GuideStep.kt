package com.pelberex.studio.guide.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pelberex.studio.guide.GuideListener
import com.pelberex.studio.guide.model.GuidePage
import com.pelberex.studio.guide.model.HighLight

/**
 * Runs one guide over the activity's window: each page is a layer over the whole screen that
 * dims it, cuts out the page's highlights and shows the page's layout. Tapping one of the page's
 * go-on views (or anywhere, when the page allows it) goes to the next page; after the last the
 * guide is removed. A label is marked shown when the guide starts.
 */
class GuideStep internal constructor(
    private val activity: Activity,
    private val label: String,
    private val alwaysShow: Boolean,
    private val pages: List<GuidePage>,
    private val listener: GuideListener?
) {
    /**
     * The decor view is a FrameLayout, so MATCH_PARENT layers cover the whole window.
     */
    private val decor = activity.window.decorView as ViewGroup
    private var layer: GuideLayer? = null
    /**
     * -1 while no page is shown.
     */
    private var current = -1

    fun show() {
        val prefs = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE)
        // With no pages nothing is shown and the label is not marked.
        if (pages.isEmpty() || (!alwaysShow && prefs.getBoolean(label, false))) return
        // Marked at start, so a guide left before its last page is still not shown again.
        prefs.edit().putBoolean(label, true).apply()
        // Posted so the highlighted views have been laid out.
        decor.post {
            listener?.onShowed(this)
            showPage(0)
        }
    }

    fun showPage(position: Int) {
        // Must come before current changes: leavePage uses the leaving page's exit animation.
        leavePage()
        current = position
        // A position outside 0..lastIndex throws here.
        val page = pages[position]
        layer = GuideLayer(activity, page) { next() }.also { layer ->
            decor.addView(layer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            page.enterAnimation?.let(layer::startAnimation)
        }
    }

    fun remove() {
        leavePage()
        current = -1
        // The listener is told even when no page was showing.
        listener?.onRemoved(this)
    }

    /**
     * After the last page the guide removes itself.
     */
    private fun next() = if (current < pages.lastIndex) showPage(current + 1) else remove()

    // A layer removed while its exit animation runs stays drawn until the animation ends.
    private fun leavePage() {
        val old = layer ?: return
        pages[current].exitAnimation?.let(old::startAnimation)
        decor.removeView(old)
        layer = null
    }

    @SuppressLint("ViewConstructor")
    private class GuideLayer(context: Context, private val page: GuidePage, onNext: () -> Unit) :
        FrameLayout(context) {

        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        init {
            // FrameLayout skips onDraw unless told otherwise.
            setWillNotDraw(false)
            // Cutting holes with CLEAR needs the layer's own bitmap.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            // The page's layout sits on top of the dimmed, cut-out background.
            LayoutInflater.from(context).inflate(page.layoutRes, this, true)
            // The layer takes every tap, so the screen under it cannot be used meanwhile.
            setOnClickListener { if (page.everywhereCancelable) onNext() }
            // A go-on id missing from the layout is ignored.
            page.clickToNextIds.forEach { id -> findViewById<android.view.View>(id)?.setOnClickListener { onNext() } }
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(DIM)
            page.highLights.forEach { highLight ->
                val rect = highLight.rectIn(this)
                when (highLight.shape) {
                    // The circle covers the larger side: a 100×40 view gets radius 50.
                    HighLight.Shape.CIRCLE ->
                        canvas.drawCircle(rect.centerX(), rect.centerY(), maxOf(rect.width(), rect.height()) / 2, clear)
                    HighLight.Shape.RECTANGLE -> canvas.drawRect(rect, clear)
                    HighLight.Shape.OVAL -> canvas.drawOval(rect, clear)
                    HighLight.Shape.ROUND_RECTANGLE -> canvas.drawRoundRect(rect, ROUND, ROUND, clear)
                }
                // Called after the hole is cut, so drawing here lands on top of it.
                highLight.options?.onHighlightDrewListener?.onHighlightDrew(canvas, rect)
            }
        }
    }

    private companion object {
        /**
         * ARGB black with alpha 0xb2, 178 of 255, about 70%.
         */
        const val DIM = 0xb2000000.toInt()
        /**
         * Corner radius of round rectangles, in pixels.
         */
        const val ROUND = 30f
    }
}
