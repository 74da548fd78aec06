/*
 * Collects string states for a video player fragment and navigates back for every value other than
 * "NORM_REC".
 */
package com.pelberex.studio.ui.device.gallery

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector

class RecordExitCollector(
    private val fragment: DeviceVideoPlayerFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // The isAdded and isRemoving checks keep findNavController from being called on a detached
        // or departing fragment.
        if (value != "NORM_REC" && fragment.isAdded && !fragment.isRemoving) {
            fragment.findNavController().popBackStack()
        }
    }

}
