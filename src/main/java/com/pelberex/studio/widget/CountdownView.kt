package com.pelberex.studio.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The "send code" text: [start] turns it into a countdown of the seconds left ("60s" … "1s"),
 * disabled, and when it ends the text and the click come back.
 */
class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val handler = Handler(Looper.getMainLooper())
    private var idleText: CharSequence = ""
    private var secondsLeft = 0

    /**
     * Each run shows the current count and schedules the next. Example: 60s is shown first and 1s
     * last, then one second later the idle text returns, about 60 s after start.
     */
    private val tick = object : Runnable {
        override fun run() {
            if (secondsLeft == 0) {
                text = idleText
                isEnabled = true
                return
            }
            text = "${secondsLeft}s"
            secondsLeft--
            handler.postDelayed(this, 1000)
        }
    }

    /** Does nothing while a countdown runs. */
    fun start() {
        // isEnabled doubles as the running flag, so a view disabled by other code also ignores
        // start().
        if (!isEnabled) return
        idleText = text
        isEnabled = false
        secondsLeft = SECONDS
        // The first tick runs at once, so "60s" appears without a one-second gap.
        tick.run()
    }

    override fun onDetachedFromWindow() {
        // Stops further ticks on a view that is no longer shown.
        handler.removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    companion object {
        const val SECONDS = 60
    }
}
