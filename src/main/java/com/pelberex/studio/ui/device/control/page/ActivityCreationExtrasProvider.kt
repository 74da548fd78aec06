/*
 * Supplies ViewModel creation extras, preferring the caller's producer and otherwise the hosting
 * activity's defaults, so activity-scoped ViewModels get matching extras.
 */
package com.pelberex.studio.ui.device.control.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * requireActivity throws IllegalStateException if the fragment is detached when this runs.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
