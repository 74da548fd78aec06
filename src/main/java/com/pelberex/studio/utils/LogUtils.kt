package com.pelberex.studio.utils

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.pelberex.studio.repository.http.RandomTagLogAdapter

/**
 * Log calls through com.orhanobut.logger; nothing is written until [logInit] and then only when it
 * was given true.
 */
object LogUtils {

    fun logInit(loggable: Boolean) {
        // Lines are written through RandomTagLogAdapter in the pretty format.
        val strategy = PrettyFormatStrategy.newBuilder().logStrategy(RandomTagLogAdapter()).build()
        // Logger keeps every added adapter, so each extra call to logInit prints each line once
        // more.
        Logger.addLogAdapter(object : AndroidLogAdapter(strategy) {
            // The flag applies to every priority and tag.
            override fun isLoggable(priority: Int, tag: String?) = loggable
        })
    }

    /**
     * d and debug are the same, as are e(msg) and error.
     */
    fun d(msg: String) = Logger.d(msg)

    fun debug(msg: String) = Logger.d(msg)

    fun e(msg: String) = Logger.e(msg)

    fun e(throwable: Throwable, msg: String) = Logger.e(throwable, msg)

    fun error(msg: String) = Logger.e(msg)
}
