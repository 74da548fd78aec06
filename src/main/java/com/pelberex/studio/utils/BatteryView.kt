/*
 * A custom view that draws a battery icon: a stroked, rounded body centred in the view, a small
 * terminal on its right, a fill bar sized to the level, and a bolt bitmap while charging. Callers
 * change its state only through setBatteryStatus, which stores the level and charging flag and
 * then invalidates. onDraw redraws everything from those two fields. The colour helpers pick
 * white, red or green from the same fields.
 */
package com.pelberex.studio.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.pelberex.studio.DrawableResources

class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * The charging flag is stored as an Int, and only the value 1 counts as charging.
     */
    private var isCharging: Int = 0
    /**
     * The level is used directly as a fill percentage and stays 50 until setBatteryStatus is first
     * called.
     */
    private var batteryLevel: Int = 50
    /**
     * The bitmap is decoded once, when the view is constructed. If decoding returns null, drawing
     * skips the bolt and logs an error instead.
     */
    private val boltBitmap: Bitmap? = BitmapFactory.decodeResource(resources, DrawableResources.home_charging_icon)

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    private fun drawBattery(canvas: Canvas) {
        val density = context.resources.displayMetrics.density
        val margin = 2 * density

        // The body takes 80% of the view's width and 50% of its height, centred. For example, a
        // 100x40 view gives a body from (10,10) to (90,30).
        val batteryWidth = width * 0.8f
        val batteryHeight = height * 0.5f
        val left = (width - batteryWidth) / 2
        val top = (height - batteryHeight) / 2
        val right = left + batteryWidth
        val bottom = top + batteryHeight

        // 画电池外框
        paint.color = getBatteryBorderColor()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4f
        val radius = 2f  // 设置圆角大小

        // 画圆角矩形
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint)

        // 画电池头部矩形
        val headWidth = batteryWidth * 0.1F
        // The terminal is inset by 35% of the body height at both top and bottom, so it spans the
        // middle 30%. In the 100x40 example it runs from y 17 to y 23 and is 8 px wide.
        val headHeight = batteryHeight * 0.35f
        // The terminal starts 2dp to the right of the body's edge, which leaves a small gap
        // between them.
        val headLeft = right + density * 2

        val headTop = top + headHeight
        val headRight = headLeft + headWidth
        val headBottom = bottom - headHeight

        canvas.drawRoundRect(headLeft, headTop, headRight, headBottom, radius, radius, paint)

        // 画电池电量
        paint.color = getBatteryFillColor()
        paint.style = Paint.Style.FILL

        // The fill width is the inner width (the body minus a 2dp margin on each side) scaled by
        // level/100. At density 2 with level 50, the example gives (80 - 8) * 0.5 = 36 px, running
        // from x 14 to x 50.
        val batteryLevelWidth = (batteryWidth - 2 * margin) * batteryLevel / 100f
        canvas.drawRect(
            left + margin,
            top + margin, left + margin + batteryLevelWidth,
            bottom - margin, paint
        )

        // The bolt is drawn at its own pixel size, centred on the whole view, and is not scaled to
        // the body.
        if (isCharging == 1) {
            boltBitmap?.let { bitmap ->
                val boltLeft = (width - bitmap.width) / 2
                val boltTop = (height - bitmap.height) / 2
                canvas.drawBitmap(bitmap, boltLeft.toFloat(), boltTop.toFloat(), null)
            } ?: LogUtils.e("资源为空")
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBattery(canvas)
    }

    /**
     * Both values are stored before invalidate runs, so the next onDraw sees them together. Pass 1
     * to show charging.
     */
    fun setBatteryStatus(batteryLevel: Int, isCharging: Int) {
        this.batteryLevel = batteryLevel
        this.isCharging = isCharging
        invalidate()  // 触发onDraw
    }

    /**
     * The border is red only when not charging and the level is 20 or below. For example, level 20
     * not charging gives red, while level 21, or any level while charging, gives white.
     */
    private fun getBatteryBorderColor(): Int {
        return if (isCharging == 1 || batteryLevel > 20) {
            Color.WHITE
        } else {
            Color.RED
        }
    }

    /**
     * While charging the fill is green at any level. Otherwise it is red at 20 or below and white
     * above 20, the same threshold the border uses.
     */
    private fun getBatteryFillColor(): Int {
        return if (isCharging == 1) {
            Color.GREEN
        } else if (batteryLevel <= 20) {
            Color.RED
        } else {
            Color.WHITE
        }
    }
}
