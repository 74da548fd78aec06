/*
 * Fills a normal platform row with the platform name and login state, and shows the change-account
 * control only for logged-in entries.
 */
package com.pelberex.studio.ui.live.adapter

import android.content.Context
import android.view.ViewGroup
import com.pelberex.studio.ResourceIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.model.entity.LivePlatform
import com.pelberex.studio.ui.live.adapter.PlatformAuthAdapter.CommonVH
import com.chad.library.adapter4.BaseMultiItemAdapter

class PlatformAuthBinder(private val adapter: PlatformAuthAdapter) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<LivePlatform, CommonVH> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CommonVH {
        return CommonVH(parent)
    }

    override fun onBind(holder: CommonVH, position: Int, item: LivePlatform?) {
        // A null item or a null isLogin counts as logged out: the state line falls back to string
        // s19 and the change-account control is hidden.
        holder.setText(ResourceIds.tv_platform_name, item?.platformName)
            .setText(
                ResourceIds.tv_platform_state,
                if (item?.isLogin == true) item.userName else adapter.context.getString(StringResIds.s19)
            )
        holder.setVisible(ResourceIds.tv_change_account, item?.isLogin ?: false)
    }
}
