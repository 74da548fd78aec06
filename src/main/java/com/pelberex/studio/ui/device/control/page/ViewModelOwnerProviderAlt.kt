/*
 * Forwards to the wrapped producer on every call without caching, so each invoke may return a
 * different owner.
 */
package com.pelberex.studio.ui.device.control.page

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProviderAlt(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
