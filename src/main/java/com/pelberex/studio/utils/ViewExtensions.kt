/*
 * View helpers: click listeners that drop quick repeat taps or fire only after several quick taps,
 * plus shortcuts to read and set visibility.
 */
package com.pelberex.studio.utils

import android.view.View
import androidx.annotation.IntRange

object ViewExtensions {
  fun View.setOnClickDebounce(
    time: Long = 2000L,
    onClick: (view: View) -> Unit
  ) {
    // Held by the listener closure, so each view has its own window, unlike runRepeat's state,
    // which all callers share.
    var lastClickTime = 0L
    setOnClickListener { view ->
      val currentTime = System.currentTimeMillis()
      if (currentTime - lastClickTime > time) {
        lastClickTime = currentTime
        onClick(view)
      }
    }
  }

  fun View.setOnClickRepeat(
    @IntRange(from = 2) time: Int = 2,
    block: (() -> Unit)
  ) {
    setOnClickListener {
      // The view itself is the token, so a tap on any other view restarts the count; time is the
      // tap count and the window stays at 2000 ms.
      this.runRepeat(repeatCount = time, block = block)
    }
  }

  // The same two, for callers that pass the view as the first argument.
  @JvmName("setOnClickDebounceOn")
  fun setOnClickDebounce(view: View, time: Long = 2000L, onClick: (view: View) -> Unit) =
    view.setOnClickDebounce(time, onClick)

  @JvmName("setOnClickRepeatOn")
  fun setOnClickRepeat(view: View, @IntRange(from = 2) time: Int = 2, block: (() -> Unit)) =
    view.setOnClickRepeat(time, block)

  fun View.gone() {
    visibility = View.GONE
  }

  fun View.invisible() {
    visibility = View.INVISIBLE
  }

  fun View.isGone() = visibility == View.GONE

  fun View.isInvisible() = visibility == View.INVISIBLE

  fun View.isVisible() = visibility == View.VISIBLE

  fun View.visible() {
    visibility = View.VISIBLE
  }

  fun View.visibleOrGone(b: Boolean?) {
    visibility = if (b == true) View.VISIBLE else View.GONE
  }
}
