package com.pelberex.studio.guide

import android.app.Activity
import com.pelberex.studio.guide.core.GuideStep
import com.pelberex.studio.guide.model.GuidePage

/**
 * Newcomer guides: pages shown one after another over an activity, each dimming the screen but
 * for the views it highlights.
 */
object NewbieGuide {

    fun with(activity: Activity) = Builder(activity)

    class Builder(private val activity: Activity) {
        // Guides left unlabeled all share one shown-once mark.
        private var label = ""
        private var alwaysShow = false
        private val pages = mutableListOf<GuidePage>()
        private var listener: GuideListener? = null

        /** Names the guide; unless [alwaysShow], a label is shown only once. */
        fun setLabel(label: String) = apply { this.label = label }

        fun alwaysShow(alwaysShow: Boolean) = apply { this.alwaysShow = alwaysShow }

        fun addGuidePage(page: GuidePage) = apply { pages += page }

        fun setOnGuideChangedListener(listener: GuideListener) = apply { this.listener = listener }

        // The pages are copied, so ones added after show do not reach this guide; the step is
        // returned so it can be removed early.
        fun show() = GuideStep(activity, label, alwaysShow, pages.toList(), listener).also { it.show() }
    }
}
