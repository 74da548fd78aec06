/*
 * Draws a row of rounded bars, one per page, centred horizontally, with the bar at index current
 * in the brighter colour. onMeasure sizes the view to exactly fit the row. setIndicator changes
 * the index and count, then remeasures and redraws.
 */
package com.pelberex.studio.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.pelberex.studio.utils.dp

class DeviceIndicatorView : View {

    private var colorNormal = Color.parseColor("#33FFFFFF")

    private var colorSelect = Color.parseColor("#D9FFFFFF")

    private val paint = Paint()

    private var count = 3

    /**
     * This is a zero-based index. A value outside 0 until count highlights no bar.
     */
    private var current = 1

    private var divider = 8f.dp

    private var itemWidth = 8f.dp

    private var itemHeight = 4f.dp

    private var radius = 2f.dp

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Left edge of the first item so that the whole row is centred horizontally
        var x = width.toFloat() / 2
        // With count 3 and 8dp width and gap, x moves back 4 + (8 + 8) = 20dp, which is half of
        // the 40dp row. With count 2 it moves back 4 + 8 = 12dp, half of 24dp.
        if (count % 2 == 0) {
            x -= divider / 2 + (itemWidth * (count / 2) + divider * (count / 2 - 1))
        } else {
            x -= itemWidth / 2 + (itemWidth * (count / 2) + divider * (count / 2))
        }

        for (i in 0 until count) {
            if (i == current) {
                paint.color = colorSelect
            } else {
                paint.color = colorNormal
            }
            // Bars start at the top edge and are itemHeight tall.
            canvas.drawRoundRect(x, 0f, x + itemWidth, itemHeight, radius, radius, paint)
            x += itemWidth + divider
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This replaces whatever super measured, ignoring the specs. With count 3 the width is 3×8
        // + 2×8 = 40dp.
        setMeasuredDimension(((itemWidth * count) + (divider * (count - 1))).toInt(), itemHeight.toInt())
    }

    fun setIndicator(current: Int, count: Int) {
        this.current = current
        this.count = count
        // The width follows the count, so the view is measured again.
        requestLayout()
        invalidate()
    }
}
