/*
 * A FrameLayout that shows a center text and, once that text is clicked, enters a drag mode that
 * shows a tip and a thumb the user slides horizontally with ViewDragHelper. Releasing the thumb
 * near the right end resets it and fires onActiveListener; otherwise it animates back to its
 * start. A shared resetRunnable leaves drag mode 5 seconds after entering it or after a drag ends.
 * A drag in progress cancels it. onFinishInflate must run before any touch, because it creates
 * viewDragHelper.
 */
package com.pelberex.studio.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.pelberex.studio.utils.ViewExtensions.gone
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.visible
import com.pelberex.studio.utils.ViewExtensions.visibleOrGone

class DragView : FrameLayout {
    var onActiveListener: (() -> Unit)? = null

    private var dX = 0
    private var dY = 0
    private var rightBorder = 0
    private var activeY = 0
    private lateinit var tvCenterText: View
    private lateinit var tvDragTips: View
    private lateinit var dragThumbView: View
    private lateinit var viewDragHelper: ViewDragHelper
    private var dragMode = false

    /**
     * Lazy, so the callback is built only when onFinishInflate passes it to ViewDragHelper.create.
     */
    private val viewDragCallback by lazy {
        object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                if (child is DragThumb) {
                    dX = child.getLeft()
                    dY = child.getTop()
                    // Largest left allowed, leaving the same gap on the right as on the left:
                    // width 1000, start left 20 and thumb 100 give 1000 - 20 - 100 = 880.
                    rightBorder = getWidth() - dX - child.getWidth()
                    activeY = rightBorder - dX
                }
                return child is DragThumb
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                // Keeps the thumb on the row it was captured at.
                return dY
            }

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                // Holds left between the start position and rightBorder: with dX 20 and
                // rightBorder 880, a left of 900 becomes 880 and a left of 5 becomes 20.
                if (dX <= left && left <= rightBorder) {
                    return left
                }
                return if (left > rightBorder) rightBorder else dX
            }


            override fun onViewDragStateChanged(state: Int) {
                super.onViewDragStateChanged(state)
                when (state) {
                    ViewDragHelper.STATE_DRAGGING -> {
                        if (dragMode) {
                            tvDragTips.gone()
                        }
                        // Stops a pending reset from hiding the thumb while the user is still
                        // dragging.
                        removeCallbacks(resetRunnable)
                    }

                    ViewDragHelper.STATE_IDLE -> {
                        if (dragMode) {
                            tvDragTips.visible()
                        }
                        if (dragMode) {
                            // Delay for 5 seconds then reset dragMode
                            postDelayed(resetRunnable, 5000)
                        }
                    }
                }
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                // Activates once the thumb is within a fifth of its width of the right end: a
                // 100-wide thumb with rightBorder 880 must be past 860.
                if (releasedChild.getLeft() > rightBorder - releasedChild.getWidth() / 5) {
                    // Dragged past the threshold: put the thumb back at its start and activate
                    releasedChild.layout(
                        dX,
                        dY,
                        dX + releasedChild.getWidth(),
                        dY + releasedChild.getHeight()
                    )
                    setDragMode(false)
                    onActiveListener?.invoke()
                } else {
                    // Snap back to initial position if not beyond threshold
                    viewDragHelper.settleCapturedViewAt(dX, dY)
                    invalidate()
                }
            }
        }
    }

    private val resetRunnable = Runnable { setDragMode(false) }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun computeScroll() {
        super.computeScroll()
        // Advances the settle animation one step and asks for another frame until it finishes.
        if (viewDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Keeps a scrolling parent from taking over horizontal drags on this view.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending reset so it cannot run after the view leaves the window.
        removeCallbacks(resetRunnable)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Skips the setup in the layout editor preview.
        if (isInEditMode) {
            return
        }
        tvCenterText.visible()
        tvDragTips.gone()
        dragThumbView.gone()
        tvCenterText.setOnClickDebounce {
            setDragMode(true)
        }
        viewDragHelper = ViewDragHelper.create(this, viewDragCallback)

    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return viewDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewDragHelper.processTouchEvent(event)
        // Returning true keeps move and up events coming so the helper can follow the whole
        // gesture.
        return true
    }

    /**
     * Shows the thumb and tip when dragMode is true and the center text when it is false. Entering
     * drag mode also schedules the automatic reset.
     */
    fun setDragMode(dragMode: Boolean) {
        this.dragMode = dragMode
        tvCenterText.visibleOrGone(!dragMode)
        tvDragTips.visibleOrGone(dragMode)
        dragThumbView.visibleOrGone(dragMode)
        if (dragMode) {
            // Start a 5 second timer to reset dragMode
            postDelayed(resetRunnable, 5000)
        }
    }

    fun setCallback(callback: () -> Unit) {
        onActiveListener = callback
    }

}
