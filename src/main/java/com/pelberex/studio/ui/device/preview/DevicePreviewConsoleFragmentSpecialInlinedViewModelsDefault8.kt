/*
 * Supplies the ViewModelStore of a lazily resolved owner, acting as the store producer when a view
 * model is built.
 */
package com.pelberex.studio.ui.device.preview

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class DevicePreviewConsoleFragmentSpecialInlinedViewModelsDefault8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy owner on the first call.
        return ownerDelegate.value.viewModelStore
    }
}
