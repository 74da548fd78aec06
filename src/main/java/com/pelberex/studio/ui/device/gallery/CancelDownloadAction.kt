/*
 * Callback that stops the gallery view model's current download when invoked.
 */
package com.pelberex.studio.ui.device.gallery

internal class CancelDownloadAction(private val fragment: DeviceGalleryFragment) : () -> Unit {
  override fun invoke() {
    fragment.viewModel.cancelDownload()
  }
}
