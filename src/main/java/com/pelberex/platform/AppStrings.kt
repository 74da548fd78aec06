package com.pelberex.platform

import com.pelberex.studio.R

/**
 * The platform code's strings; they live in the app's resources.
 */
object AppStrings {
    @JvmField
    val cancel_authorization = R.string.cancel_authorization
}
