/*
 * Produces the CreationExtras for view-model creation by falling back through three sources in
 * order.
 */
package com.pelberex.studio.ui.device.preview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DevicePreviewConsoleFragmentSpecialInlinedViewModelsDefault9(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // An explicit producer wins when it is present and returns non-null. Otherwise an owner
        // implementing HasDefaultViewModelProviderFactory supplies its defaults. Otherwise Empty
        // is used, so the result is never null.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
