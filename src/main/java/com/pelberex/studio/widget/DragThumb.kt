/*
 * A plain FrameLayout with no behaviour of its own, creatable from code or XML.
 */
package com.pelberex.studio.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class DragThumb : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
