/*
 * Binds LivePlatform rows for SelectPlatformFragment, reading the view model's singleMode flag on
 * every bind to choose each row's visibility, check icon, label, enabled state and click handling.
 * The adapter never changes selection itself. A permitted tap is passed to fragment.onItemClicked,
 * which flips the select flags and calls notifyDataSetChanged. Every row is then rebound, so the
 * count-based limit is worked out again.
 */
package com.pelberex.studio.ui.live

import android.content.Context
import android.view.ViewGroup
import com.pelberex.studio.DrawableResources
import com.pelberex.studio.ColorResources
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.ResourceIds
import com.pelberex.studio.model.entity.LivePlatform
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.ViewExtensions.gone
import com.pelberex.studio.utils.ViewExtensions.visible
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class PlatFormAdapter(private val fragment: SelectPlatformFragment) :
    BaseQuickAdapter<LivePlatform, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LivePlatform?) {
        item?.run {
            // Counted over the whole list on each bind, so it matches the current selection only
            // because clicks trigger a full rebind.
            val selectNum = items.count { it.select }
            //多平台模式下已选满3个时，未选中的条目不可再选
            val limitCount = !select && selectNum >= 3 && !fragment.platformViewModel.singleMode
            // Visibility is set in both branches because recycled views keep the last state; only
            // in single mode is the row named RTMP2 hidden.
            if (fragment.platformViewModel.singleMode && platformName == "RTMP2") {
                holder.itemView.gone()
            } else {
                holder.itemView.visible()
            }
            if (fragment.platformViewModel.singleMode) {
                // Resource 0 clears the image, so unselected rows show no check in single mode;
                // multi mode uses a selector drawable driven by the setSelected call below.
                holder.setImageResource(ResourceIds.iv_check, if (select) DrawableResources.scan_bluetooth_item_select else 0)
            } else {
                holder.setImageResource(ResourceIds.iv_check, DrawableResources.live_selector_item_multi_platform_check)
            }
            // The Facebook row gets the s175 text appended to its name only in multi mode.
            holder.setText(
                ResourceIds.tv_value_name,
                if (fragment.platformViewModel.singleMode) platformName else if (this.platformName == "Facebook") platformName + " (${context.getString(StringResIds.s175)})" else platformName
            )
                .setSelected(ResourceIds.iv_check, select)
            if (fragment.platformViewModel.singleMode) {
                holder.itemView.isEnabled = true
                holder.itemView.alpha = 1f
                holder.setTextColor(
                    ResourceIds.tv_value_name,
                    context.getColor(ColorResources.white)
                )
            } else if (this.platformName == "Facebook" || limitCount) {
                holder.itemView.isEnabled = false
                holder.itemView.alpha = 0.5f
                holder.setTextColor(ResourceIds.tv_value_name, context.getColor(ColorResources.color_3F3F3F))
            } else {
                holder.itemView.isEnabled = true
                holder.itemView.alpha = 1f
                holder.setTextColor(
                    ResourceIds.tv_value_name,
                    context.getColor(ColorResources.white)
                )
            }
            holder.itemView.setOnClickListener {
                // Matches the disabled state above: Facebook in multi mode is ignored without
                // feedback, while a row blocked by the cap shows the s174 toast.
                if (limitCount || (!fragment.platformViewModel.singleMode && this.platformName == "Facebook")) {
                    if (limitCount) ToastUtils.showToast(StringResIds.s174)
                    return@setOnClickListener
                }
                // The fragment's handler uses only the item; position is passed but not read
                // there.
                fragment.onItemClicked(this, position)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Every row inflates the same layout; viewType is not consulted.
        return QuickViewHolder(LayoutIds.item_live_platform_select, parent)
    }

}
