/*
 * Sends every message from OkHttp's logging interceptor to Timber as a debug log.
 */
package com.pelberex.studio.repository.http

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class TimberLogger() : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        Timber.d(message)
    }
}
