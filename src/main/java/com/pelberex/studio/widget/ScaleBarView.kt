/*
 * Draws a horizontal tick ruler for the integer values min..max under a fixed yellow center
 * indicator, and lets the user drag it to pick a value. Ticks are laid out from the view center
 * plus offsetX, one per intervalWidth, with the current progress under the indicator. onTouchEvent
 * turns finger movement into offsetX and a fractional newProgress and redraws. On release it
 * rounds newProgress into progress and clears the offset. The end ticks at min and max are drawn
 * full height in sidesColor, and inner ticks half height in scaleColor.
 */
package com.pelberex.studio.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.util.getDp
import timber.log.Timber
import kotlin.math.roundToInt

class ScaleBarView : View {

    val bottomBarColor = Color.parseColor("#66FFFFFF")

    val scaleColor = Color.parseColor("#66FFFFFF")

    val sidesColor = Color.WHITE

    val lineStrokeWidth = getDp(1f)

    val paint = Paint().apply {
        strokeWidth = lineStrokeWidth
    }

    val indicatorPain = Paint().apply {
        color = Color.parseColor("#F8DE00")
    }

    var scaleHeight = getDp(16f)

    var scaleBottomMargin = getDp(8f)

    val max = 10

    /**
     * Lower bound of the ruler; with max it clamps dragging, while setCurrentProgress stores any
     * value without checking it.
     */
    var min = 0
        private set

    var progress = min

    var onProgressChangeCallback: ((scale: Int) -> Unit)? = null

    /**
     * Fractional value under the indicator during a drag; it is rounded into progress on
     * ACTION_UP.
     */
    var newProgress = 0f

    /**
     * Horizontal shift of the tick pattern while dragging; zero when idle.
     */
    var offsetX = 0f

    /**
     * X of the ACTION_DOWN that started the current drag.
     */
    var dx = 0f

    val intervalWidth = getDp(27f)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Keeps scrolling parents from taking over the horizontal drag.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    fun setCurrentProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startX = width / 2f
        val startY = height - scaleBottomMargin
        canvas.drawRoundRect(
            RectF(
                startX - getDp(1f),
                startY,
                startX + getDp(1f),
                startY - scaleHeight
            ), getDp(1f), getDp(
                1f
            ), indicatorPain
        )
        // Shadows the view width: this is the x of the progress tick, moved by the drag offset.
        val width = width / 2f + offsetX
        paint.color = bottomBarColor
        canvas.drawLine(
            0f,
            height - lineStrokeWidth / 2,
            this.width.toFloat(),
            height - lineStrokeWidth / 2,
            paint
        )

        //压缩部分
        val compress = progress - min
        if (compress >= 0) {
            // Walks left from the progress tick, one interval per step, down to min; e.g. progress
            // 3 gives ticks for 3, 2, 1 and 0, the last one full height.
            for (i in 0..compress) {
                val currY = startY - scaleHeight
                val halfY = startY - scaleHeight / 2
                val x1 = width - intervalWidth * i
                if (x1 < 0) break
                canvas.drawLine(x1, startY, x1, if (progress - i == min) {
                    paint.color = sidesColor
                    currY
                } else {
                    paint.color = scaleColor
                    halfY
                }, paint)
                if (i == compress) break
            }
        }
        //扩展部分
        val compressLimit = max - progress
        if (compressLimit >= 0) {
            for (j in 0..compressLimit) {
                val sidesX = width + intervalWidth * j
                if (sidesX >= this.width) break
                val isSides = progress + j == max
                val endY = if (isSides) startY - scaleHeight else startY - scaleHeight / 2
                if (isSides) {
                    paint.color = sidesColor
                } else {
                    paint.color = scaleColor
                }
                // j == 0 is the progress tick, already drawn by the left loop, so it is redrawn
                // here only when progress equals max, to paint it as an end tick.
                if (j == 0 && !isSides) continue
                canvas.drawLine(
                    sidesX,
                    startY, sidesX, endY, paint
                )
                if (j == compressLimit) break
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Takes each spec's size as given, whatever its mode.
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dx = event.x
                // a tap without movement keeps the current progress
                newProgress = progress.toFloat()
            }
            MotionEvent.ACTION_MOVE -> {
                val currX = event.x
                val offX = currX - dx
                // Dragging right lowers the value: with intervalWidth 27dp and progress 5, moving
                // 54dp left gives 5 + 2 = 7.
                val currPro = progress - offX / intervalWidth
                when {
                    // Past an end, the offset is pinned so the end tick sits under the indicator;
                    // e.g. from progress 5 it is pinned at -5 intervals for max.
                    currPro > max -> {
                        offsetX = -(max - progress) * intervalWidth
                        newProgress = max.toFloat()
                    }
                    currPro < min -> {
                        offsetX = (progress - min) * intervalWidth
                        newProgress = min.toFloat()
                    }
                    else -> {
                        newProgress = currPro
                        offsetX = offX
                    }
                }
                postInvalidate()
                // Reports the rounded live value on every move, even when it has not changed.
                onProgressChangeCallback?.invoke(newProgress.roundToInt())
            }
            MotionEvent.ACTION_UP -> {
                offsetX = 0f
                // Commits the drag; ACTION_CANCEL only clears offsetX and keeps the old progress.
                progress = newProgress.roundToInt()
                postInvalidate()
                onProgressSelectCallback?.invoke(progress)
                Timber.d(" current Progress $progress")
            }
            MotionEvent.ACTION_CANCEL -> {
                Timber.d(" ACTION_CANCEL")
                offsetX = 0f
                postInvalidate()
            }
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true
    }

    var onProgressSelectCallback: ((scale: Int) -> Unit)? = null

}
