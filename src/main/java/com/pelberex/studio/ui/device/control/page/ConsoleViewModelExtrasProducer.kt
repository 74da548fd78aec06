package com.pelberex.studio.ui.device.control.page

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] for the console view model: the given producer's extras first,
 * then the owner's default extras, else [CreationExtras.Empty].
 */
internal class ConsoleViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer or a null result falls through to the owner's defaults, so an explicit
        // producer always wins when it yields extras.
        extrasProducer?.invoke()?.let { return it }
        // Reading the lazy owner only here means it is resolved only when no explicit extras
        // exist.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
