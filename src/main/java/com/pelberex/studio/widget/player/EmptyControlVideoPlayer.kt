package com.pelberex.studio.widget.player

import android.content.Context
import android.util.AttributeSet
import com.pelberex.studio.LayoutIds
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * A player with no controls: its layout holds only the video surface.
 */
class EmptyControlVideoPlayer : StandardGSYVideoPlayer {

    /**
     * These mirror the superclass constructors, so the player can be built from code, as a
     * full-screen copy (fullFlag) or from XML.
     */
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Swapping the layout is what removes the controls.
     */
    override fun getLayoutId(): Int = LayoutIds.empty_control_video
}
