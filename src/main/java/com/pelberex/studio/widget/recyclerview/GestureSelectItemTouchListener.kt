/*
 * Lets a RecyclerView select items as a finger drags across them. onInterceptTouchEvent watches
 * the first moves of a gesture. A horizontal move over 5dp sets selectMode true, and from the next
 * move on the listener intercepts, so RecyclerView sends the rest of the gesture to onTouchEvent.
 * A vertical move over 2dp sets it false and leaves scrolling to RecyclerView. onTouchEvent
 * reports each child the finger newly enters through onItemSelect. Both paths clear selectMode on
 * up or cancel.
 */
package com.pelberex.studio.widget.recyclerview

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.getDp
import timber.log.Timber
import kotlin.math.abs

abstract class GestureSelectItemTouchListener : RecyclerView.OnItemTouchListener {

    /**
     * Null until the gesture's direction is decided, then fixed for the rest of that gesture.
     */
    private var selectMode: Boolean? = null

    private var dx = 0f
    private var dy = 0f

    private var lastSelectView: View? = null

    /**
     * @return
     * true 滑动模式
     * false 点击模式
     */
    abstract fun enableGesture(): Boolean

    abstract fun onItemSelect(pos: Int)

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {

        Timber.d("onTouchEvent selectMode $selectMode xOffSet ${abs(dx - e.x)} yOffSet ${abs(dy - e.y)}")
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                dx = e.x
                dy = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (!enableGesture())return false
                // Returning true here starts interception; the move that first sets the mode still
                // returns false.
                selectMode?.let {
                    //滑动方向已确定
                    return it
                }
                // Horizontal is checked first, so a diagonal move past both thresholds chooses
                // selection.
                if (abs(dx - e.x) > getDp(5f)) {
                    selectMode = true
                }else if (abs(dy - e.y) > getDp(2f)) {
                    selectMode = false
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                selectMode = null
            }
            MotionEvent.ACTION_UP -> {
                //滑动模式下滑动结束了
                selectMode = null
            }
        }
        return false
    }

    private fun selectItem(rv: RecyclerView, view: View) {
        lastSelectView = view
        onItemSelect(rv.getChildAdapterPosition(view))
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        Timber.d("onTouchEvent $e")
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                dx = e.x
                dy = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val view = rv.findChildViewUnder(e.x, e.y)
                view?.let {
                    // Skips repeat calls while the finger stays over the same child; gaps between
                    // children select nothing.
                    if (lastSelectView != it
                    ) {
                        selectItem(rv, it)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                //滑动模式下滑动结束了
                lastSelectView = null
                selectMode = null
            }
            MotionEvent.ACTION_CANCEL -> {
                lastSelectView = null
                selectMode = null
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

}
