/*
 * Sends each line the OkHttp logging interceptor produces to Timber at debug level.
 */
package com.pelberex.studio.repository.http

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class HttpLogger: HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Timber.d(message)
    }
}
