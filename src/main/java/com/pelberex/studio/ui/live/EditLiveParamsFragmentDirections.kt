/*
 * Builds the three navigation actions that leave the live parameter editor: to platform
 * authorization, to video resolution, and directly to ready-to-publish.
 */
package com.pelberex.studio.ui.live

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelberex.studio.R

/**
 * Only the companion factories are usable, and each returns an ActionOnlyNavDirections that
 * carries no arguments.
 */
class EditLiveParamsFragmentDirections private constructor() {
    companion object {
        fun actionEditLiveParamToAuthPlatform(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editLiveParam_to_authPlatform)

        fun actionEditLiveParamToDeviceSettingVideoResolutionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editLiveParam_to_deviceSettingVideoResolutionFragment)

        fun actionEditLiveParamToReadyPublishLive(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editLiveParam_to_readyPublishLive)
    }
}
