/*
 * Draws a 1dp grey divider, inset 16dp on both sides, along the bottom of each attached child
 * except the last one laid out.
 */
package com.pelberex.studio.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import app.util.getDp

class ItemDecoration : RecyclerView.ItemDecoration() {

    private val mBounds: Rect = Rect()

    private val paint = Paint().apply {
        color = Color.rgb(76, 76, 76)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = 0 + getDp(16)
        val right = parent.width - getDp(16)
        // No offsets are reserved, so the line covers the bottom 1dp of each child's decorated
        // bounds; with no children the range is empty.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // Adding translationY keeps the line with the item while the item is translated.
            val mBottom = mBounds.bottom + Math.round(child.translationY)
            val top = mBottom - getDp(1)
            canvas.drawRect(Rect(left, top, right, mBottom), paint)
        }
    }
}
