package com.pelberex.studio.utils

import android.app.Application

/**
 * Sets up at start the system-service helpers that nothing else initialises:
 * [ConnectivityManagerHelper].
 */
class ServiceInitializer private constructor() {

    fun init(app: Application) {
        ConnectivityManagerHelper.initialize(app)
    }

    companion object {
        /**
         * A single eager instance; the private constructor allows no other.
         */
        private val instance = ServiceInitializer()

        fun getInstance() = instance
    }
}
