/*
 * Lists live platforms as two kinds of row: RTMP entries get an editable URL row, and every other
 * platform gets an account-state row. Each kind is created and bound by its own listener.
 */
package com.pelberex.studio.ui.live.adapter

import android.view.ViewGroup
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.model.entity.LivePlatform
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class PlatformAuthAdapter(@JvmField internal val onCustomInputTextChange: () -> Unit) : BaseMultiItemAdapter<LivePlatform>() {

    class CommonVH(parent: ViewGroup) : QuickViewHolder(LayoutIds.item_live_platform_auth, parent)
    class CustomVH(parent: ViewGroup) : QuickViewHolder(LayoutIds.item_live_platform_auth_custom, parent)

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_CUSTOM = 2

        // RTMP platforms get the custom URL input row, all others the normal auth row
        private fun resolveItemType(position: Int, list: List<LivePlatform>): Int {
            val platform = list[position]
            return if (platform.platform == "rtmp" || platform.platform == "rtmp2")
                TYPE_CUSTOM
            else
                TYPE_NORMAL
        }
    }

    init {
        addItemType(TYPE_NORMAL, PlatformAuthBinder(this))
        // The type resolver applies to the whole adapter. A platform value of "rtmp2" maps to
        // TYPE_CUSTOM and binds through CustomInputBinder; any other value maps to TYPE_NORMAL.
        addItemType(TYPE_CUSTOM, CustomInputBinder(this)).onItemViewType { position, list ->
            resolveItemType(position, list)
        }
    }
}
