/*
 * Lists device settings in a staggered grid that mixes three kinds of row: titles (type 1), grid
 * cells (type 2) and full-width linear rows (type 3). Each item reports its own itemType, which
 * picks the binder and so the view holder. isFullSpanItem stretches titles and linear rows across
 * every column. ItemDecoration spaces grid cells by the column they land in and puts a gap under
 * each title.
 */
package com.pelberex.studio.ui.device.setting

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelberex.studio.databinding.ItemDeviceGridBinding
import com.pelberex.studio.databinding.ItemDeviceGridTitleBinding
import com.pelberex.studio.databinding.ItemDeviceLinearBinding
import com.pelberex.studio.model.entity.DeviceSettingItem
import com.pelberex.studio.utils.dp
import com.chad.library.adapter4.BaseMultiItemAdapter

class DeviceSettingAdapter :
    BaseMultiItemAdapter<DeviceSettingItem<*>>() {

    init {
        // These type numbers must match DeviceSettingItem.itemType, isFullSpanItem and the cases
        // in ItemDecoration. An item whose itemType is not registered here has no binder.
        addItemType(1, GridTitleBinder())
            .addItemType(2, DeviceGridItemBinder())
            .addItemType(3, DeviceLinearItemBinder())
            .onItemViewType { position, list -> list[position].itemType }
    }


    class GridTitleVH(val viewBinding: ItemDeviceGridTitleBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class GridItemVH(val viewBinding: ItemDeviceGridBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class LinearItemVH(val viewBinding: ItemDeviceLinearBinding) :
        RecyclerView.ViewHolder(viewBinding.root)


    /**
     * The library passes the item type here, not the position: grid titles (1) and linear rows (3)
     * take the full width.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return itemType == 1 || itemType == 3
    }


    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // This cast assumes a StaggeredGridLayoutManager and throws ClassCastException under
            // any other layout manager.
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val viewLayoutPosition = layoutParams.viewLayoutPosition
            // This is null when the RecyclerView has no adapter. Null matches no case below, so
            // the item gets no offsets.
            val itemViewType = parent.adapter?.getItemViewType(viewLayoutPosition)

            when (itemViewType) {
                2 -> {
                    // The outer edges of the row get 5dp and the inner edges 12dp. For example,
                    // column 0 gets 5dp on the left and 12dp on the right, and column 2 is the
                    // mirror of that. A span index other than 0, 1 or 2 gets no offsets.
                    val spanIndex = layoutParams.spanIndex
                    when (spanIndex) {
                        0 -> {
                            outRect.set(
                                5.dp,
                                0,
                                12.dp,
                                16.dp,
                            )
                        }

                        1 -> {
                            outRect.set(
                                12.dp,
                                0,
                                12.dp,
                                16.dp,
                            )
                        }

                        2 -> {
                            outRect.set(
                                12.dp,
                                0,
                                5.dp,
                                16.dp,
                            )
                        }
                    }
                }

                // Titles get only a 16dp gap below, with no side insets. Linear rows (type 3)
                // match no case and get no offsets.
                1 -> {
                    outRect.set(
                        0,
                        0,
                        0,
                        16.dp
                    )
                }
            }


        }
    }


}
