package com.pelberex.studio.guide.model

import android.view.View
import android.view.animation.Animation
import androidx.annotation.LayoutRes

/**
 * One page of a guide: the views it highlights, the layout shown over the dimmed screen, and the
 * ids of that layout's views that go on to the next page.
 */
class GuidePage private constructor() {
    /**
     * Highlights are kept and cut out in the order they are added; the same view may be added
     * twice.
     */
    internal val highLights = mutableListOf<HighLight>()
    internal var layoutRes = 0
    internal var clickToNextIds = intArrayOf()
    internal var everywhereCancelable = true
    internal var enterAnimation: Animation? = null
    internal var exitAnimation: Animation? = null

    fun addHighLightWithOptions(view: View, shape: HighLight.Shape, options: HighlightOptions) =
        apply { highLights += HighLight(view, shape, options) }

    /**
     * Each call replaces the ids wholesale; with none given, no view of the layout moves the guide
     * on.
     */
    fun setLayoutRes(@LayoutRes layoutRes: Int, vararg clickToNextIds: Int) = apply {
        this.layoutRes = layoutRes
        this.clickToNextIds = clickToNextIds
    }

    /** When true, a tap anywhere on the page goes on. */
    fun setEverywhereCancelable(cancelable: Boolean) = apply { everywhereCancelable = cancelable }

    fun setEnterAnimation(animation: Animation) = apply { enterAnimation = animation }

    fun setExitAnimation(animation: Animation) = apply { exitAnimation = animation }

    companion object {
        /**
         * The constructor is private, so a page is only made here and then filled through the
         * chained setters.
         */
        fun newInstance() = GuidePage()
    }
}
