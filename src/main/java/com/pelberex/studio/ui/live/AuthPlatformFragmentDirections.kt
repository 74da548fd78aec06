/*
 * Provides the navigation action from platform authorization to the ready-to-publish live step,
 * with no arguments.
 */
package com.pelberex.studio.ui.live

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelberex.studio.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class AuthPlatformFragmentDirections private constructor() {
    companion object {
        fun actionAuthPlatformToReadyPublishLive(): NavDirections =
            ActionOnlyNavDirections(R.id.action_authPlatform_to_readyPublishLive)
    }
}
