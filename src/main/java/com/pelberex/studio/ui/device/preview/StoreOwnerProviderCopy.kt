/*
 * Returns whatever the wrapped producer returns, calling it again on each invoke.
 */
package com.pelberex.studio.ui.device.preview

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProviderCopy(private val ownerProducer:() -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
