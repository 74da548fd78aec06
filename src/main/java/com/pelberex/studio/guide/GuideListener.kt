package com.pelberex.studio.guide

import com.pelberex.studio.guide.core.GuideStep

/**
 * Told when a guide comes on the screen and when its last page is gone.
 */
interface GuideListener {

    /**
     * Called on the main thread just before the first page is added.
     */
    fun onShowed(step: GuideStep)

    /**
     * Also called when remove is called from outside.
     */
    fun onRemoved(step: GuideStep)
}
