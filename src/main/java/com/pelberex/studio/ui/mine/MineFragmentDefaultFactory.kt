/*
 * Supplies the default ViewModelProvider.Factory for a fragment's view models as a zero-argument
 * function. Each call resolves the lazy owner and uses that owner's own default factory when it
 * offers one, or the fragment's otherwise.
 */
package com.pelberex.studio.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * MineFragment的ViewModel工厂
 */
class MineFragmentDefaultFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here means the owner is only resolved when a factory is requested, not
        // when this object is built.
        val owner = ownerDelegate.value
        return owner.let {
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelProviderFactory
            else
                thisViewModels.defaultViewModelProviderFactory
        }
    }
}
