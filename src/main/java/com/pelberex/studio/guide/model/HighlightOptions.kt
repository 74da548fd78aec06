package com.pelberex.studio.guide.model

import android.graphics.Canvas
import android.graphics.RectF

/**
 * Draws over a highlight after it is cut out, e.g. a border.
 */
fun interface OnHighlightDrewListener {
    fun onHighlightDrew(canvas: Canvas, rectF: RectF)
}

/**
 * With no listener, nothing extra is drawn over the cut-out.
 */
class HighlightOptions private constructor(val onHighlightDrewListener: OnHighlightDrewListener?) {

    class Builder {
        private var listener: OnHighlightDrewListener? = null

        /**
         * Only one listener is kept; a second call replaces the first.
         */
        fun setOnHighlightDrewListener(listener: OnHighlightDrewListener) = apply { this.listener = listener }

        fun build() = HighlightOptions(listener)
    }
}
