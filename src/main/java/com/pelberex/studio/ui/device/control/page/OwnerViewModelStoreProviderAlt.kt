/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is only resolved on the first
 * invoke, not at construction.
 */
package com.pelberex.studio.ui.device.control.page

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProviderAlt(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
