/*
 * Creates and binds the RTMP URL input row of the platform list, wiring up its tutorial link and a
 * text watcher for that row.
 */
package com.pelberex.studio.ui.live.adapter

import android.content.Context
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.pelberex.studio.ResourceIds
import com.pelberex.studio.model.entity.LivePlatform
import com.pelberex.studio.ui.live.LiveTutorialLauncher
import com.pelberex.studio.ui.live.adapter.PlatformAuthAdapter.CustomVH
import com.chad.library.adapter4.BaseMultiItemAdapter

class CustomInputBinder(private val adapter: PlatformAuthAdapter) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<LivePlatform, CustomVH> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CustomVH {
        return CustomVH(parent)
    }

    override fun onBind(holder: CustomVH, position: Int, item: LivePlatform?) {
        val inputRtmp = holder.getView<EditText>(ResourceIds.et_input_rtmp)
        val tvRtmpTutorial = holder.getView<AppCompatTextView>(ResourceIds.tv_rtmp_tutorial)
        tvRtmpTutorial.setOnClickListener {
            LiveTutorialLauncher.start(adapter.context)
        }
        // Rows are recycled, so the watcher from the previous bind is kept in the EditText tag and
        // removed first; otherwise setText below would fire it, and old and new watchers would
        // both stay attached.
        val oldTextWatcher = inputRtmp.tag as? TextWatcher
        inputRtmp.removeTextChangedListener(oldTextWatcher)
        inputRtmp.setText(item?.rtmpUrl)
        // The new watcher is added only after setText, so filling in the stored URL does not
        // trigger it.
        val textWatcher = PlatformRtmpTextWatcher(item, adapter)
        inputRtmp.addTextChangedListener(textWatcher)
        inputRtmp.tag = textWatcher
    }
}
