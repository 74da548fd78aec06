/*
 * Delegates each call to the wrapped lambda and returns the ViewModelStoreOwner it yields.
 */
package com.pelberex.studio.ui.live

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
