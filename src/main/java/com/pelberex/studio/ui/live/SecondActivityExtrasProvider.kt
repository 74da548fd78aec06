/*
 * Supplies ViewModel creation extras: the given producer's result when one is set, else the host
 * activity's default extras, which needs an attached fragment.
 */
package com.pelberex.studio.ui.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SecondActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
