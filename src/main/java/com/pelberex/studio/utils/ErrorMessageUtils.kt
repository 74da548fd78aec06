/*
 * Turns a Throwable into a message for the user. Host-lookup and connection failures share one
 * network-error string and timeouts have their own. Platform errors get a localised text for code
 * 400006 and otherwise show their message with the code appended. Any other error shows its
 * message, or its class name when it has none.
 */
package com.pelberex.studio.utils

import com.pelberex.studio.R
import com.pelberex.platform.PlatformException
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ErrorMessageUtils {
    fun Throwable.getErrorMessage(): String {
        return when (this) {
            is UnknownHostException, is ConnectException, is SocketException -> {
                DeviceSettingTexts.getString(R.string.networkError)
            }

            is SocketTimeoutException -> {
                DeviceSettingTexts.getString(R.string.requestTimeout)
            }

            is PlatformException -> {
                if (this.code == 400006) {
                    DeviceSettingTexts.getString(R.string.platformErrorCode400006)
                } else {
                    "$message(${this.code})"
                }
            }

            else -> {
                // Without a message the class's simple name is used, such as
                // "IllegalStateException".
                message ?: this::class.java.simpleName
            }
        }
    }
}
