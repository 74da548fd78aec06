/*
 * Formats a count of seconds as clock-style or hour/minute text, using one shared two-digit
 * formatter.
 */
package com.pelberex.studio.utils

import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

object TimeEx {
    /**
     * Pads to at least two digits; larger values keep all their digits, for example 125 hours
     * prints as "125".
     */
    private val twoDigitIntegerFormat: DecimalFormat = DecimalFormat("00")

    fun Int.toHourDuration(): String {
        // Hours are not wrapped; for example, 3725 seconds gives 1 h, 62 % 60 = 2 min and 3725 %
        // 60 = 5 s, which prints as "01:02:05".
        return "${
            twoDigitIntegerFormat.format(
                TimeUnit.SECONDS.toHours(toLong())
            )
        }" +
                ":${
                    twoDigitIntegerFormat.format(
                        TimeUnit.SECONDS.toMinutes(toLong()) %
                                60
                    )
                }" +
                ":${twoDigitIntegerFormat.format((this % 60).toLong())}"
    }

    fun Int.toShortHourDuration(): String {
        val hours = TimeUnit.SECONDS.toHours(toLong()).toInt()
        val h = twoDigitIntegerFormat.format(
            TimeUnit.SECONDS.toHours(toLong())
        )
        val m = twoDigitIntegerFormat.format(
            TimeUnit.SECONDS.toMinutes(toLong()) %
                    60
        )
        val s = twoDigitIntegerFormat.format((this % 60).toLong())
        // The hour field appears only when it is nonzero; for example, 125 seconds prints as
        // "02:05".
        return if (hours > 0) {
            "$h:$m:$s"
        } else {
            "$m:$s"
        }
    }

    fun Int.toMinHourString(): String {
        val hours = TimeUnit.SECONDS.toHours(toLong())
        val minutes = TimeUnit.SECONDS.toMinutes(toLong())
        // Minutes are padded only after hours; for example, 3725 gives "1H02M", while 300 gives
        // "5M".
        return if (hours > 0) {
            "${hours}H${twoDigitIntegerFormat.format(minutes % 60)}M"
        } else {
            "${minutes}M"
        }
    }
}
