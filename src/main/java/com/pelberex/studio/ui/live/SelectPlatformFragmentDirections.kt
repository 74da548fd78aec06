/*
 * Provides the navigation action from platform selection to the live parameter editor, with no
 * arguments.
 */
package com.pelberex.studio.ui.live

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelberex.studio.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class SelectPlatformFragmentDirections private constructor() {
    companion object {
        fun actionSelectPlatFormToEditLiveParam(): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectPlatForm_to_editLiveParam)
    }
}
