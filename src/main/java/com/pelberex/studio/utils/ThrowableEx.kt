/*
 * Maps a throwable to text that can be shown to the user.
 */
package com.pelberex.studio.utils

import com.pelberex.studio.R
import com.pelberex.studio.repository.bluetooth.OnAirConstant
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ThrowableEx {
    fun Throwable.getErrorMessage(): String {
        // Host-lookup and timeout failures map to localized strings; anything else falls back to
        // the message, then the class name, so the result is never null.
        return when (this) {
            is UnknownHostException -> OnAirConstant.getString(R.string.s127)
            is SocketTimeoutException -> OnAirConstant.getString(R.string.s134)
            else -> message ?: javaClass.name
        }
    }
}
