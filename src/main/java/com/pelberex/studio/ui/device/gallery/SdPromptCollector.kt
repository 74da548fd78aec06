/*
 * Finishes the gallery fragment's host activity when the flow emits "SDPROMPT_OUT" and ignores
 * every other value; nothing happens if the fragment has no activity.
 */
package com.pelberex.studio.ui.device.gallery

import kotlinx.coroutines.flow.FlowCollector

class SdPromptCollector(
    private val fragment: DeviceGalleryFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value == "SDPROMPT_OUT") {
            try {
                fragment.activity?.finish()
            } catch (e: Throwable) {
                // Errors from finish are printed instead of reaching the collecting coroutine.
                e.printStackTrace()
            }
        }
    }

}
