/*
 * Adds View extensions for debounced and multi-tap click listeners, which delegate to runDebounce
 * and runRepeat, plus shorthands that set and test visibility.
 */
package com.pelberex.studio.utils

import android.view.View

object ViewEx {
    /**
     * This replaces any existing click listener. The debounce time is held at file level, so an
     * accepted click on any debounced view blocks clicks on every other one for interval ms.
     */
    fun View.setOnClickDebounce(
        interval: Long = 500,
        block: (View) -> Unit
    ) {
        setOnClickListener {
            this.runDebounce(interval, block)
        }
    }

    /**
     * block runs once this same view has been tapped repeatCount times within runRepeat's default
     * 2000 ms window.
     */
    fun View.setOnClickRepeat(
        repeatCount: Int = 2, block: () -> Unit
    ) {
        setOnClickListener {
            this.runRepeat(repeatCount = repeatCount, block = block)
        }
    }

    fun View.visible() {
        visibility = View.VISIBLE
    }

    /**
     * Both null and false hide the view with GONE, not INVISIBLE.
     */
    fun View.visibleOrGone(visible: Boolean?) {
        visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    val View.isVisible: Boolean
        get() = visibility == View.VISIBLE

    fun View.gone() {
        visibility = View.GONE
    }

    val View.isGone: Boolean
        get() = visibility == View.GONE

    fun View.invisible() {
        visibility = View.INVISIBLE
    }

    val View.isInvisible: Boolean
        get() = visibility == View.INVISIBLE
}
