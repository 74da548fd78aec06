/*
 * Produces the ViewModel factory on demand: each call resolves the lazy owner and returns that
 * owner's default factory, or the fragment's default factory when the owner has none.
 */
package com.pelberex.studio.ui.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class EditLiveParamsViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value forces the lazy owner, so this must only run once that owner can
     * be resolved.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's own factory, fall back to the fragment's default one
        return when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> thisViewModels.defaultViewModelProviderFactory
        }
    }
}
