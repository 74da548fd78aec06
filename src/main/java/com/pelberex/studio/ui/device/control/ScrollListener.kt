/*
 * Re-applies the list's scrollbar settings on every scroll so the vertical bar stays shown without
 * fading.
 */
package com.pelberex.studio.ui.device.control

import androidx.recyclerview.widget.RecyclerView

class ScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recyclerView.isVerticalScrollBarEnabled = true
        // 设置为0，关闭滚动条的淡入淡出效果，让它一直显示
        recyclerView.scrollBarFadeDuration = 0
        // 关闭滚动条的淡入淡出动画
        recyclerView.isScrollbarFadingEnabled = false
    }
}
