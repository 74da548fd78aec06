package com.pelberex.studio.guide.model

import android.graphics.RectF
import android.view.View

/**
 * A view left bright on a guide page, cut out in [shape].
 */
class HighLight(val view: View, val shape: Shape, val options: HighlightOptions?) {

    enum class Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }

    /** The view's bounds in the coordinates of [parent]. */
    fun rectIn(parent: View): RectF {
        // Both positions are window coordinates, so their difference is the offset inside parent,
        // whatever lies between the two views.
        val at = IntArray(2).also(view::getLocationInWindow)
        val origin = IntArray(2).also(parent::getLocationInWindow)
        val left = (at[0] - origin[0]).toFloat()
        val top = (at[1] - origin[1]).toFloat()
        // Width and height are read at call time; before layout they are 0 and the rect is empty.
        return RectF(left, top, left + view.width, top + view.height)
    }
}
