package com.pelberex.studio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import com.pelberex.studio.utils.getStatusBarHeight

/**
 * A blank view as tall as the status bar, so content laid out below it starts under the bar.
 */
class StatusBarSpace @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the spec, while height ignores it. Before insets exist, for example while
        // detached, the height is 0.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            rootWindowInsets?.getStatusBarHeight() ?: 0
        )
    }

    // The insets may arrive after the first measure; the height follows them.
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Layout is requested only when the height changes, so applying the same insets again
        // causes no layout pass.
        if (insets.getStatusBarHeight() != measuredHeight) requestLayout()
        return super.onApplyWindowInsets(insets)
    }
}
