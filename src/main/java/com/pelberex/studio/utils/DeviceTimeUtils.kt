/*
 * Time helpers: a once-per-calendar-day check backed by a timestamp stored in MMKV, and formatters
 * that turn a count of seconds into clock-style strings padded to two digits.
 */
package com.pelberex.studio.utils

import com.pelberex.studio.storage.MmkvHolder
import java.text.DecimalFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit


object DeviceTimeUtils {
    private val twoDigitIntegerFormat = DecimalFormat("00")

    /**
     * 是否展示提醒框：未记录过时间，或记录的时间不是今天时返回 true
     */
    fun shouldShowAlert(timeKey: String, deviceId: String): Boolean {
        // The key is timeKey followed by deviceId, so each device has its own timestamp; 0 is the
        // default when nothing was stored.
        val lastTime = MmkvHolder.mmkv.getLong(timeKey + deviceId, 0L)
        if (lastTime == 0L) {
            return true
        }
        val currentCalendar = Calendar.getInstance()
        val currentYear = currentCalendar[Calendar.YEAR]
        val currentDayOfYear = currentCalendar[Calendar.DAY_OF_YEAR]

        val savedCalendar = Calendar.getInstance()
        savedCalendar.timeInMillis = lastTime
        val savedYear = savedCalendar[Calendar.YEAR]
        val savedDayOfYear = savedCalendar[Calendar.DAY_OF_YEAR]
        // Both calendars use the default time zone, and comparing the year as well as the day of
        // year keeps 1 January of two different years from matching.
        return currentYear != savedYear || currentDayOfYear != savedDayOfYear
    }

    fun toHourDuration(duration: Int): String {
        val duration = duration.toLong()
        val h = TimeUnit.SECONDS.toHours(duration)
        val m = TimeUnit.SECONDS.toMinutes(duration) % 60
        val s = duration % 60

        // For 3725 seconds: h = 1, m = 62 % 60 = 2, s = 5, giving "01:02:05"; hours do not wrap at
        // 24, so 90000 gives "25:00:00".
        return "${
            twoDigitIntegerFormat.format(
                h
            )
        }:${twoDigitIntegerFormat.format(m)}:${twoDigitIntegerFormat.format(s)}"
    }



    fun toHourDuration1(duration: Int): String {
        val duration = duration.toLong()
        val h = TimeUnit.SECONDS.toHours(duration)
        val h2 = TimeUnit.SECONDS.toHours(duration)
        val m = TimeUnit.SECONDS.toMinutes(duration) % 60
        val s = duration % 60

        return "${
            twoDigitIntegerFormat.format(
                h2
            )
        }:${twoDigitIntegerFormat.format(m)}:${twoDigitIntegerFormat.format(s)}"
    }

    fun toMinHourString(duration: Int): String {
        val duration = duration.toLong()
        val h = TimeUnit.SECONDS.toHours(duration)
        val m = TimeUnit.SECONDS.toMinutes(duration) % 60

        // Seconds are dropped and hours are not padded, so 3725 gives "1H02M".
        return "${h}H${twoDigitIntegerFormat.format(m)}M"
    }

}
