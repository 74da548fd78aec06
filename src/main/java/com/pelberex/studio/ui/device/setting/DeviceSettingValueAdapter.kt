/*
 * Lists device setting values, labelling each row through DeviceSettingTexts and marking it
 * selected when its select flag is true. The nested decoration draws divider lines between rows.
 */
package com.pelberex.studio.ui.device.setting

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelberex.studio.R
import com.pelberex.studio.model.entity.DeviceSetting
import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.utils.dp
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

open class DeviceSettingValueAdapter : BaseQuickAdapter<DeviceSetting.Value, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DeviceSetting.Value?) {
        // A null item yields null text and an unselected row.
        holder.setText(R.id.tv_value_name, item?.let { DeviceSettingTexts.run { it.getValueString() } })
            .setSelected(R.id.tv_value_name, item?.select == true)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_setting_value_type_list, parent)
    }

    class ItemDecoration : RecyclerView.ItemDecoration() {

        private val paint = Paint().apply { color = Color.rgb(0x4C, 0x4C, 0x4C) }

        /**
         * Reused for every child to read its decorated bounds without allocating a new Rect each
         * time.
         */
        private val mBounds: Rect = Rect()

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = 16.dp
            val right = parent.width - 16.dp
            // Stops before the last child, so n visible children get n-1 dividers, and zero or one
            // child gets none.
            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, mBounds)
                // Adding translationY keeps the line with its row while it animates; the divider
                // is 1dp tall, ends at that edge and is inset 16dp from both sides.
                val bottom = mBounds.bottom + Math.round(child.translationY)
                val top = bottom - 1.dp
                canvas.drawRect(Rect(left, top, right, bottom), paint)
            }
        }
    }
}
