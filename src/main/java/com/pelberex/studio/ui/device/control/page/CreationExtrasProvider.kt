/*
 * Resolves creation extras in three tiers: an explicit producer, then the owner's defaults if it
 * implements HasDefaultViewModelProviderFactory, and finally CreationExtras.Empty.
 */
package com.pelberex.studio.ui.device.control.page

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The lazy owner is only forced when no producer was given; a plain ViewModelStoreOwner, for
     * example, yields Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            } ?: CreationExtras.Empty
}
