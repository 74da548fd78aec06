/*
 * Binds device media files to gallery cells: a full bind loads the thumbnail through Coil and sets
 * a check icon whose visibility follows the view model's edit mode and whose selected state
 * follows the item's select flag. Payload binds refresh only the check icon, so edit-mode or
 * selection changes avoid reloading images.
 */
package com.pelberex.studio.ui.device.gallery

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.ResourceIds
import com.pelberex.studio.model.entity.DeviceMediaFile
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class GalleryAdapter(
  private val fragment: DeviceGalleryFragment,
) : BaseQuickAdapter<DeviceMediaFile, QuickViewHolder>() {
  override fun onCreateViewHolder(
    context: Context,
    parent: ViewGroup,
    viewType: Int,
  ): QuickViewHolder = QuickViewHolder(LayoutIds.item_gallery, parent)

  override fun onBindViewHolder(
    holder: QuickViewHolder,
    position: Int,
    item: DeviceMediaFile?,
    payloads: List<Any>,
  ) {
    super.onBindViewHolder(holder, position, item, payloads)
    // Payloads other than the two strings below are ignored.
    payloads.forEach {
      when (it) {
        "CHECK_PAY_LOAD" -> {
          // The icon shows only when editMode is exactly true; a null or false value hides it.
          holder.setGone(ResourceIds.iv_check, fragment.viewModel.editMode.value != true)
          // A null item or a false flag leaves the icon unselected.
          holder.setSelected(ResourceIds.iv_check, item?.select == true)
        }

        "SELECT_PAY_LOAD" -> {
          holder.setSelected(ResourceIds.iv_check, item?.select == true)
        }
      }
    }
  }

  override fun onBindViewHolder(
    holder: QuickViewHolder,
    position: Int,
    item: DeviceMediaFile?,
  ) {
    holder.getView<ImageView>(ResourceIds.iv_image).apply {
      // A null item passes null data to the request.
      val thumb = item?.thumb
      context.imageLoader.enqueue(
        ImageRequest.Builder(context)
          .data(thumb)
          .target(this)
          .build(),
      )
    }
    holder.setGone(ResourceIds.iv_check, fragment.viewModel.editMode.value != true)
    holder.setSelected(ResourceIds.iv_check, item?.select == true)
  }
}
