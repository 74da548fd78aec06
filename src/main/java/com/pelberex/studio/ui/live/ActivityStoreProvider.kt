/*
 * Yields the host activity's ViewModelStore, so resolved ViewModels are scoped to the activity;
 * throws if the fragment is detached.
 */
package com.pelberex.studio.ui.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
