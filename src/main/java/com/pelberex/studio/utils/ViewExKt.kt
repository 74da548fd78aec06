/*
 * Top-level helpers: a Boolean fallback runner, debounce and repeat-tap gates, and TextView
 * compound-drawable setters. The two gates keep their state in file-level variables that every
 * caller shares.
 */
@file:JvmName("ViewExKt")

package com.pelberex.studio.utils

import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * The receiver is returned unchanged, so the call can sit inside a chain or condition.
 */
fun Boolean.elseRun(block: () -> Unit): Boolean {
    if (!this) {
        block()
    }
    return this
}

private var lastDebounceToken: Any? = null
private var lastDebounceTime = 0L

//去抖动
internal fun <T> T.runDebounce(
    interval: Long,
    block: (T) -> Unit
): Boolean {
    val currentTime = System.currentTimeMillis()
    // Take interval 500 and a last accepted call at 1000. A call at 1300 returns false and leaves
    // lastDebounceTime as it is, so the next call at 1500 runs.
    if (currentTime - lastDebounceTime >= interval) {
        block(this)
        lastDebounceTime = currentTime
        lastDebounceToken = this
        return true
    } else {
        lastDebounceToken = this
    }
    return false
}

private fun <T> T.runDebounce(
    block: (T) -> Unit
): Boolean = runDebounce(500, block)


private var lastRepeatToken: Any? = null
private var lastRepeatTime = 0L
private var currentRepeatCount = 0

// 连续点击多少次，重复操作
fun Any.runRepeat(
    interval: Long = 2000, repeatCount: Int = 2, block: () -> Unit
): Boolean {
    val currentTime = System.currentTimeMillis()
    // lastRepeatTime is set only when a series starts, so the window counts from the first tap.
    // With repeatCount 2, a tap at 0 sets the count to 1, and a tap at 1500 on the same receiver
    // makes it 2 and runs block. A tap at 1800 makes it 3 and runs block again.
    if (currentTime - lastRepeatTime < interval && lastRepeatToken == this) {
        currentRepeatCount++
        if (currentRepeatCount >= repeatCount) {
            block()
            return true
        }
    } else {
        lastRepeatToken = this
        lastRepeatTime = currentTime
        currentRepeatCount = 1
    }
    return false
}

fun TextView.setDrawableTop(
    @DrawableRes drawableRes: Int
) = setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)

fun TextView.setDrawable(
    left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0
) = setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
