package com.pelberex.studio.utils

import android.content.Context

/**
 * Whether the user has agreed to the privacy agreement, kept in the app's preferences.
 */
class PrivacyAgreementStore private constructor(context: Context) {

    /**
     * Private mode keeps the file readable by this app alone.
     */
    private val prefs = context.getSharedPreferences("privacy_agreement", Context.MODE_PRIVATE)

    fun hasAgreePrivacyAgreement(): Boolean = prefs.getBoolean(KEY_AGREE, false)

    fun setAgreePrivacyAgreement(agree: Boolean) {
        // apply() writes in the background; a read right after already sees the new value.
        prefs.edit().putBoolean(KEY_AGREE, agree).apply()
    }

    companion object {
        private const val KEY_AGREE = "agree_privacy_agreement"

        /**
         * A new object on each call, but all of them share one preferences file. The application
         * context keeps no activity alive.
         */
        fun getInstance(context: Context) = PrivacyAgreementStore(context.applicationContext)
    }
}
