/*
 * Small helpers: a boolean fallback, time-window guards for debouncing and repeated calls whose
 * state sits at file level and is shared by every caller, and TextView drawable setters.
 */
package com.pelberex.studio.utils

import android.widget.TextView
import androidx.annotation.IntRange

/**
 * Runs block only when the receiver is false and passes the receiver on, so calls can be chained.
 */
inline fun Boolean.elseRun(
    block: () -> Unit,
): Boolean {
    if (!this) block()
    return this
}

/**
 * 防抖
 */
private var lastDebounceToken: Any? = null
private var lastDebounceTime = 0L
private inline fun <T> runDebounce(
    token: T? = null,
    debounceTime: Long = 500,
    block: (T?) -> Unit
): Boolean {
    val now = System.currentTimeMillis()
    return if (now - lastDebounceTime >= debounceTime) {
        block.invoke(token)
        lastDebounceTime = now
        lastDebounceToken = token
        true
    } else {
        lastDebounceToken = token
        false
    }
}

private var lastRepeatToken: Any? = null
private var lastRepeatTime = 0L
private var currentRepeatCount = 0

/**
 * Runs block once the same receiver has called repeatCount times within repeatTime of its first
 * call; with the defaults, calls from A at 0 ms and 1500 ms run it on the second, and a call from
 * another receiver restarts the count.
 */
fun Any.runRepeat(
    repeatTime: Long = 2000,
    @IntRange(from = 2) repeatCount: Int = 2,
    block: () -> Unit
): Boolean {
    val now = System.currentTimeMillis()
    return if (now - lastRepeatTime < repeatTime
        && lastRepeatToken == this
    ) {
        currentRepeatCount++
        if (currentRepeatCount >= repeatCount) {
            block.invoke()
            true
        } else {
            false
        }
    } else {
        lastRepeatToken = this
        lastRepeatTime = now
        currentRepeatCount = 1
        false
    }
}

fun TextView.setDrawable(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

fun TextView.setDrawableTop(
    top: Int
){
    setCompoundDrawablesWithIntrinsicBounds(0, top, 0, 0)
}
